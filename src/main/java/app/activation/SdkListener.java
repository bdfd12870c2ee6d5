/*
 * Callbacks an adapter implements: init first, then register, start and active events.
 */
package app.activation;

public interface SdkListener {

  void init(boolean crash);

  void onEventRegister();

  void onEventStartApp();

  void onEventActive();
}
