// Stand-in for the device-ID engine SDK's IDParams (com.sdk.engine): the ID settings the app
// hands the engine through AIDParams. The app's own class (ad.engine.AidIdParams) implements it.
package com.sdk.engine;

public interface IDParams {
}
