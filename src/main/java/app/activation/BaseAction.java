package app.activation;

import app.base.sdk.splash.SplashConfig;
import app.device.Logger;

/**
 * Base of the splash actions: holds the host's config and whether init succeeded, and keeps the
 * outcome that init reports through postResult so the code driving the action can read it.
 */
public abstract class BaseAction implements SdkListener {

  protected final SplashConfig host;
  /**
   * Set and read by subclasses only.
   */
  protected boolean initialized;

  private boolean resultSuccess;
  private String resultMessage;

  protected BaseAction(SplashConfig host) {
    this.host = host;
  }

  /** Logs the init outcome and keeps it; a later report replaces an earlier one. */
  protected void postResult(boolean success, String message) {
    resultSuccess = success;
    resultMessage = message;
    // Example log: tag "ToSdk", message "TO_ACTION <subclass simple name> init ok".
    if (success) {
      Logger.info("ToSdk", "TO_ACTION", getClass().getSimpleName(), "init ok");
    } else {
      // A null message is logged as the word "null".
      Logger.warn("ToSdk", "TO_ACTION", getClass().getSimpleName(), "init failed:", message);
    }
  }

  /** Whether the last reported init succeeded; false before any report. */
  public boolean isResultSuccess() {
    return resultSuccess;
  }

  /** The message of the last reported init, null before any report. */
  public String getResultMessage() {
    return resultMessage;
  }
}
