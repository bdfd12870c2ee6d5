/*
 * Groups argument-free static methods whose bodies, where not empty, call standard Java library
 * routines and discard every result. The methods share no state. ProcessChecker calls
 * touchCalendar from isServiceRunning and probeLocaleAndDate from isProcessRunning, in both cases
 * only when BuildFlags.enabled is set.
 */
package app.process;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class SystemCalls {
	public static void probeFormatting() {
		
		SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
		// StrictMath.acos returns NaN for any argument outside [-1, 1], so 11111 gives NaN.
		StrictMath.acos(11111);
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probePackages() {
		SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
		Package.getPackage("abc");
		Package.getPackages();
		System.getProperties();
    }

	public static void probeObjectHash() {
		Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

	public static void probeClassLoader() {
		ClassLoader.getSystemClassLoader();
		System.identityHashCode(new Object());
		Compiler.command(new Object());
    }

	public static void probeLocaleAndDate() {
		Locale.getDefault();
		// This is the one call here that changes process-wide state: it removes any system
		// property named abc, and later lookups of that property will find it absent.
		System.clearProperty("abc");
		Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
    }

	public static void probeThreadAndUuid() {
		Thread.yield();
		Calendar.getInstance().clone();
		// Calendar.before returns false for any argument that is not a Calendar, so this call
		// always yields false.
		Calendar.getInstance().before(new Object());
		UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

	public static void probeEnvironment() {
		System.getenv("abc");
		// As with acos above, asin of 11111 lies outside [-1, 1] and gives NaN.
		StrictMath.asin(11111);
    }

	public static void touchCalendar() {
		Calendar.getInstance().clone();
    }

    public static void reset() {
    }

    public static void prepare() {
    }

    public static void regUpdate() {
    }

    public static void fixDaemons() {
    }

    public static void probeRuntime() {
    }

    public static void forceGCInternal() {
    }
}
