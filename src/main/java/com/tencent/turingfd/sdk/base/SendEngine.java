package com.tencent.turingfd.sdk.base;

/**
 * The engine that SwitchManager sends through; ChannelEngine is the one in use.
 */
public class SendEngine {
}
