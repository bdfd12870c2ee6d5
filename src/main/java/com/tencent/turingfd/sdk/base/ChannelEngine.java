package com.tencent.turingfd.sdk.base;

/**
 * The engine that sends through a ConfigChannel.
 */
public class ChannelEngine extends SendEngine {

    /**
     * SwitchManager casts its engine to this type to reach the channel, so the cast fails for any
     * other engine.
     */
    public ConfigChannel channel;

    public ChannelEngine(ConfigChannel channel) {
        this.channel = channel;
    }
}
