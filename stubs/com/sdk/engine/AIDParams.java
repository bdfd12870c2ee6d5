// Stand-in for the device-ID engine SDK's AIDParams (com.sdk.engine): carries the IDParams into
// AIDEngine.init.
package com.sdk.engine;

public class AIDParams {

    IDParams idParams;

    public void setIDParams(IDParams idParams) {
        this.idParams = idParams;
    }
}
