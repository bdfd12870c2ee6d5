package com.tencent.turingfd.sdk.base;

/**
 * The engine that Taurus sends through; Orion is the one in use.
 */
public class Serpens {
}
