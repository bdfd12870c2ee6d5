/*
 * Runs submitted Runnables one at a time on a single background HandlerThread, shared through a
 * lazily built singleton. Dispatcher's static block sets TAG first. getInstance then triggers
 * DispatchHolder's static block, which builds the one Dispatcher. The constructor names the thread
 * with TAG, starts it, takes its Looper and binds mHandler to it. post and postDelayed queue work
 * on that Handler, first dropping any pending post of the same Runnable.
 * removeCallbacksAndMessages clears everything still queued. The BuildFlags-guarded calls sit
 * between these steps and feed no value into them.
 */
package com.sensorsdata.analytics.android.sdk.visual.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.BuildFlags;

public class Dispatcher {
    /**
     * Set by the static block at the end of the class to the simple class name, "Dispatcher". The
     * constructor reads it to name the worker thread. It is already set then, because creating an
     * instance first completes Dispatcher's class initialization.
     */
    private static String TAG;
    /**
     * Bound to the worker thread's Looper and assigned last in the constructor; post, postDelayed
     * and removeCallbacksAndMessages all go through it.
     */
    private Handler mHandler;

    /**
     * Private, so the instance is built by DispatchHolder's static block. The thread must be
     * started before getLooper: HandlerThread.getLooper returns null for a thread that is not
     * alive.
     */
    private Dispatcher() {
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.probeChannelState();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.tsLambda();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.probeExceptionState();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.probeAutotrackState();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.pingAutotrack();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.probeAopState();
        }
        HandlerThread handlerThread = new HandlerThread(TAG);
        if (BuildFlags.enabled) {
            Code888.commandDisableWarningNameUuid();
        }
        handlerThread.start();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.syncSensorsWarning();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.socketsAndCalendarClone();
            Code888.coshAndDisable();
            Code888.nextDownFloorIsNull();
            com.sensorsdata.analytics.android.sdk.Code888.tsLambda();
        }
        // Once the thread is started, getLooper blocks the calling thread until the new thread has
        // prepared its Looper, so the Handler below never gets a null Looper.
        Looper looper = handlerThread.getLooper();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.processVisualProperties();
            com.sensorsdata.analytics.android.sdk.network.Code888.mergeDeviceInfo();
            Code888.nextDownFloorIsNull();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.saAnonymousInvocation();
        }
        Handler handler = new Handler(looper);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.numberOfEventsShouldBe();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.checkType();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.getTimeout();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.throwUp();
        }
        // Assigned only after the Handler is built; DispatchHolder publishes the instance only
        // after this constructor returns.
        this.mHandler = handler;
    }

    /**
     * Reading DispatchHolder.INSTANCE runs the holder's static block once per class loader. The
     * JVM's class-initialization lock makes concurrent first callers wait for it, so every caller
     * gets the same Dispatcher and the same single worker thread.
     */
    public static Dispatcher getInstance() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.limitedReachabilityChange();
            com.sensorsdata.analytics.android.sdk.visual.Code888.makeItSafe();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.probePushState();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.localeAndCosh();
            Code888.uuidAddExactCalendar();
        }
        Dispatcher dispatcher = DispatchHolder.INSTANCE;
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.pingChannel();
        }
        return dispatcher;
    }

    /**
     * Runs the Runnable as soon as the worker thread reaches it, always on that thread and never
     * on the caller's.
     */
    public void post(Runnable runnable) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.probeVisualState();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.warmUpExceptions();
            com.sensorsdata.analytics.android.sdk.network.Code888.printMarker();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.probeUtilsState();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.util.Code888.probeUtilState();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.printMarker();
        }
        // Routed through postDelayed so a pending copy of the same Runnable is dropped before it
        // is queued again.
        postDelayed(runnable, 0L);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.makeItSafe();
        }
    }

    /**
     * removeCallbacks drops pending posts of this same Runnable object, matched by identity, so
     * re-posting moves it rather than doubling it. For example, posting r with 500 ms and again
     * 200 ms later with 500 ms runs r once, about 700 ms after the first post.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.getFuse();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.stackTracesOnly();
        }
        this.mHandler.removeCallbacks(runnable);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.inspectPackagesAndProperties();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.warmUpDialog();
        }
        // Handler treats a negative delay as zero and counts the delay on the uptime clock, which
        // does not advance while the device is in deep sleep.
        this.mHandler.postDelayed(runnable, delayMillis);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.idleDialog();
            com.leon.channel.helper.Code888.idleChannel();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.idleDialog();
        }
    }

    public void removeCallbacksAndMessages() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.isSensorsDataDialog();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.saAnonymousInvocation();
        }
        // A null token removes every pending callback and message on mHandler, not just matching
        // ones; a Runnable already running on the worker thread is not stopped.
        this.mHandler.removeCallbacksAndMessages(null);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.probeRpcState();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.pingPush();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.syncSensorsReflectNoArgs();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.isReportEnabled();
            com.sensorsdata.analytics.android.sdk.visual.Code888.isRoot();
        }
    }

    // Holds the lazily created singleton instance.
    private static class DispatchHolder {
        /**
         * Written once by the static block below; as a static final set during class
         * initialization, it is seen fully built by every thread that reads it.
         */
        private static final Dispatcher INSTANCE;

        private DispatchHolder() {
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.probePackageAndFloats();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.setUpFrom();
                com.leon.channel.helper.Code888.idleChannel();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.disableHiddenWarning();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.localeAndStackTraces();
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.syncErroneousWarning();
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.pingAop();
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.getTimeout();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.lambda();
            }
        }

        static {
            // Runs on the first read of INSTANCE. If any exception escapes this block, including
            // one from a guarded helper, the first caller gets ExceptionInInitializerError and
            // later calls get NoClassDefFoundError.
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.dialog.Code888.pingDialog();
                com.sensorsdata.analytics.android.sdk.Code888.tsLambda();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.nullChecksAndFloorDiv();
                com.sensorsdata.analytics.android.sdk.util.Code888.getVisualProperties();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.isTooLongDebugger();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.vinit();
                com.sensorsdata.analytics.android.sdk.util.Code888.getVisualProperties();
                com.sensorsdata.analytics.android.sdk.network.Code888.rawSelect();
                com.sensorsdata.analytics.android.sdk.listener.Code888.isMainThread();
                com.sensorsdata.analytics.android.sdk.util.Code888.getJSONObject();
            }
            // Creating the instance here starts the worker thread on first use of getInstance, not
            // when Dispatcher itself is loaded.
            Dispatcher dispatcher = new Dispatcher();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.pingExceptions();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.probeResourcesAndYield();
                com.sensorsdata.analytics.android.sdk.dialog.Code888.settleDialog();
            }
            INSTANCE = dispatcher;
        }
    }

    static {
        // Runs when Dispatcher is first initialized, before any instance exists, so TAG is ready
        // when the constructor needs it.
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.probeListenerState();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.sendStoredEvents();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.probeDialogState();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.probeLoggingAndReflection();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.contains();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.util.Code888.mergeDeviceInfo();
            com.sensorsdata.analytics.android.sdk.network.Code888.printMarker();
            com.sensorsdata.analytics.android.sdk.Code888.tsLambda();
        }
        String simpleName = Dispatcher.class.getSimpleName();
        if (BuildFlags.enabled) {
            Code888.printLocaleUuid();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.nullChecksAndFloorDiv();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.getThresholds();
        }
        // TAG stays null until this assignment; the name is read into a local first and stored
        // only after the guarded calls.
        TAG = simpleName;
    }
}
