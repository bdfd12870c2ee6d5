package app.core.activation;

import app.activation.GdtActionAdapter;
import app.base.sdk.splash.SplashConfig;
import app.device.Logger;

/**
 * Reports the app's activation to GDT when the splash page opens. The action is built from the
 * SplashConfig the host handed in and kept while that config stays the same, so a later call
 * does not re-initialise the SDK.
 */
public class ActivationManager {

    private static final ActivationManager INSTANCE = new ActivationManager();

    /**
     * Held to tell, by identity, whether the host has handed in another config.
     */
    private SplashConfig config;
    private GdtActionAdapter action;

    private ActivationManager() {
    }

    public static ActivationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises the GDT action and reports the register, start and activation events through
     * it. The action itself skips the events that need a successful init.
     */
    public synchronized void init() {
        SplashConfig current = SplashConfig.getConfig();
        if (current == null) {
            Logger.warn("ToSdk", "TO_ACTION", "no SplashConfig handed in, activation not reported");
            return;
        }
        // A different config object rebuilds the action; an equal but distinct object also does.
        if (action == null || config != current) {
            config = current;
            action = new GdtActionAdapter(current);
        }
        // init runs on every call, also on a reused action.
        action.init(false);
        Logger.info("ToSdk", "TO_ACTION", "init result", action.isResultSuccess(), action.getResultMessage());
        // Reported on every call, after init, in this order: register, start, active.
        action.onEventRegister();
        action.onEventStartApp();
        action.onEventActive();
    }
}
