// Stand-in for the device-ID engine SDK's AIDCallBack (com.sdk.engine): the object that
// AIDEngine.getUUID takes to deliver the device's UUID. The app subclasses it without overriding
// anything, so the stand-in has nothing to deliver through.
package com.sdk.engine;

public class AIDCallBack {
}
