package app.base.sdk.splash;

/**
 * The host app's settings for activation, the withdraw dialogs and the widget scene. The host
 * hands its config in with setConfig; nothing else sets it.
 */
public class SplashConfig {

    /**
     * One config per process; a later setConfig replaces it. ActivationManager compares by
     * identity, so editing fields of the same object keeps its old action.
     */
    private static SplashConfig config;

    public String userActionSetId;
    public String appSecretKey;
    public String channel;
    public String notEnoughTitle;
    public String gameTips;
    public String levelFullTips;
    public String continueTitle;
    /** Digits of the widget scenes the host turns on, e.g. "23". */
    public String scene;

    public static void setConfig(SplashConfig hostConfig) {
        config = hostConfig;
    }

    public static SplashConfig getConfig() {
        return config;
    }

    /**
     * Null when no config was handed in or its scene is unset.
     */
    public static String getScene() {
        return config == null ? null : config.scene;
    }
}
