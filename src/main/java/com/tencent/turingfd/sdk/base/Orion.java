package com.tencent.turingfd.sdk.base;

/**
 * The engine that sends through a Phoenix.
 */
public class Orion extends Serpens {

    public Phoenix phoenix;

    public Orion(Phoenix phoenix) {
        this.phoenix = phoenix;
    }
}
