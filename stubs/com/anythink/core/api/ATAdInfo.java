// Stands in for the anythink ad SDK's description of a served ad (the SDK can't be had here);
// the SDK's own code reads nothing from it.
package com.anythink.core.api;

public class ATAdInfo {
}
