/*
 * Checks the ActivityManager snapshots for two things: whether a service with a given class name
 * is in the running-services list, and whether a process with a given name is in the
 * running-app-processes list. Both methods get the system service from the passed Context, cast it
 * to ActivityManager, and walk the returned list with an explicit iterator, comparing one string
 * field per entry. Calls wrapped in BuildFlags.enabled run only when that flag is set, and their
 * return values are never used, so no lookup result depends on them. The two methods share no
 * state and can be called in any order.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.aop.push.Code888;

import app.AppLauncher;
import app.util.SampleAppLogger;
import app.BuildFlags;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static lookups and caches nothing, so each call asks the system again and sees the
 * current snapshot.
 */
public class ProcessChecker {

	/**
	 * Check if the service is running
	 *
	 * @param context context
	 * @param className the full path name of the class
	 * @return true running; false does not exist
	 */
	public static boolean isServiceRunning(Context context, String className) {
		// These flagged calls run before any lookup, take nothing from this method's arguments,
		// and have no effect on the value it returns.
		if (BuildFlags.enabled) {
			com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.checkNonNullAndCbrt();
			Code888.method13();
			com.leon.channel.helper.Code888.method1();
			com.sensorsdata.analytics.android.sdk.internal.api.Code888.method7();
		}
		if (BuildFlags.enabled) {
			com.sensorsdata.analytics.android.sdk.remote.Code888.method11();
			com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
			AppLauncher.beforeServiceLookup();
		}
		// Any exception in this block is printed and turned into false. Examples are a
		// ClassCastException when the returned service is not an ActivityManager, or a
		// NullPointerException from a null className when the list is not empty.
		try {
            boolean isRunning = false;
            Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
            if (BuildFlags.enabled) {
                com.leon.channel.helper.Code888.method4();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method13();
            }
            // Integer.MAX_VALUE leaves the number of services returned uncapped. A smaller limit
            // could drop the wanted service from the list.
            List<ActivityManager.RunningServiceInfo> serviceList = ((ActivityManager) systemService)
                    .getRunningServices(Integer.MAX_VALUE);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.util.Code888.method11();
                Code888.method16();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method36();
                SystemCalls.touchCalendar();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method14();
            }
            
            // A null list skips the scan and reaches the final return with isRunning still false.
            if (serviceList != null) {
                Iterator<ActivityManager.RunningServiceInfo> iterator = serviceList.iterator();
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method36();
                    com.sensorsdata.analytics.android.sdk.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method26();
                    com.leon.channel.helper.Code888.method5();
                }
                // The flag starts false here and can only be set to true below, never back to
                // false.
                isRunning = false;
                // The scan does not stop at the first match. For services [A, B, A] searched for
                // A, isRunning becomes true at the first A and stays true, and the method returns
                // only once hasNext is false. An empty list returns false at once.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (BuildFlags.enabled) {
                        com.sensorsdata.analytics.android.sdk.visual.Code888.method18();
                        com.leon.channel.helper.Code888.method2();
                        AppLauncher.onServiceIteration();
                        com.sensorsdata.analytics.android.sdk.visual.Code888.method4();
                        com.telnelin.keeplive.activity.a.c();
                    }
                    if (!hasNext) {
                        return isRunning;
                    }
                    ActivityManager.RunningServiceInfo info = iterator.next();
                    if (BuildFlags.enabled) {
                        com.sensorsdata.analytics.android.sdk.dialog.Code888.method1();
                    }
                    String serviceName = info.service.getClassName();
                    if (BuildFlags.enabled) {
                        com.sensorsdata.analytics.android.sdk.Code888.method1();
                        com.sensorsdata.analytics.android.sdk.remote.Code888.method17();
                        com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.coshProbe();
                    }
                    // The match is an exact, case-sensitive comparison with the entry's full class
                    // name, so a short form such as ".MyService" never matches.
                    boolean matches = className.equals(serviceName);
                    if (BuildFlags.enabled) {
                        SampleAppLogger.afterServiceMatch();
                        com.sensorsdata.analytics.android.sdk.deeplink.Code888.method18();
                        com.sensorsdata.analytics.android.sdk.dialog.Code888.method1();
                        com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method8();
                    }
                    if (matches) {
                        isRunning = true;
                    }
                }
            }
            // Reached only when serviceList is null, because the loop above leaves only through
            // its own return.
            return isRunning;
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method12();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.uuidAddExactCalendar();
            }
            return false;
        }
	}

	/**
	 * Judge whether a process is started
	 *
	 * @param context context
	 * @param processName process name
	 * @return true started false not started
	 */
	public static boolean isProcessRunning(Context context, String processName) {
		if (BuildFlags.enabled) {
			Code888.method2();
			com.sensorsdata.analytics.android.sdk.network.Code888.method4();
			SystemCalls.probeLocaleAndDate();
			com.sensorsdata.analytics.android.sdk.remote.Code888.method3();
			com.sensorsdata.analytics.android.sdk.exceptions.Code888.method37();
		}
		if (BuildFlags.enabled) {
			SampleAppLogger.beforeProcessLookup();
			com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method3();
			com.sensorsdata.analytics.android.sdk.network.Code888.method12();
		}
		
        // Unlike isServiceRunning, this method has no try block, so a failed cast or other runtime
        // exception reaches the caller instead of becoming false.
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (BuildFlags.enabled) {
            Code888.method14();
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = ((ActivityManager) systemService)
                .getRunningAppProcesses();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method20();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method3();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        // A null process list gives the same answer as a list with no match.
        if (runningAppProcessInfoList == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcessInfoList.iterator();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method1();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method18();
        }
        // Returns true at the first entry whose name matches and false once the iterator is
        // exhausted. An empty list gives false without any comparison.
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method5();
            }
            if (!hasNext) {
                return false;
            }
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method7();
                com.sensorsdata.analytics.android.sdk.network.Code888.method1();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method18();
            }
            // equals is called on the entry's name, so a null processName argument yields false
            // instead of throwing, while a null name on an entry would throw.
            boolean matches = appProcess.processName.equals(processName);
            if (BuildFlags.enabled) {
                com.telnelin.keeplive.activity.a.e();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method4();
            }
            if (matches) {
                return true;
            }
        }
    }

}
