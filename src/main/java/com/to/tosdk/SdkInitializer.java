package com.to.tosdk;

/**
 * The controller SdkInit registers with ControllerManager before the core starts; SdkCore finds
 * it there during init.
 */
public class SdkInitializer {
}
