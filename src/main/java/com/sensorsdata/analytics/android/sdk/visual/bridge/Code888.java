package com.sensorsdata.analytics.android.sdk.visual.bridge;

/**
 * Calls assorted platform APIs and discards their results.
 */
public class Code888 {
    public static void disableCompilerAndFormat() {
        java.lang.Compiler.disable();
        // Sign follows the divisor: 9437 mod 681 is 584, so with -681 the result is 584 - 681 =
        // -97.
        java.lang.Math.floorMod(9437, -681);
        // A bare null is taken as the varargs array itself, not as one element, so this returns 0.
        java.util.Objects.hash(null);
        java.lang.String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
    }

    public static void calendarAndThreadCount() {
        // Calendar.before is true only for another Calendar that is later, so a plain Object
        // always gives false.
        java.util.Calendar.getInstance().before(new java.lang.Object());
        java.lang.StrictMath.atan(11111.0);
        java.lang.Thread.activeCount();
        java.lang.StrictMath.abs(18264);
    }

    public static void nameUuidAndResource() {
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.lang.StrictMath.abs(5893);
        java.lang.Math.floorMod(-8125, -24570);
    }

    public static void hashAndNonNull() {
        java.util.Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.util.Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.util.Calendar.getInstance().before(new java.lang.Object());
    }

    public static void parseUuidAndAsin() {
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // The input lies outside [-1, 1], so asin returns NaN rather than throwing.
        java.lang.StrictMath.asin(11111.0);
    }

    public static void addExactProbe() {
        java.lang.StrictMath.abs(19691);
        // Sum is -26470, well inside int range, so addExact does not throw.
        java.lang.Math.addExact(-27805, 1335);
        // Sum is -21794; addExact throws ArithmeticException only on int overflow.
        java.lang.Math.addExact(-17785, -4009);
    }

    public static void listPackagesAndAtan() {
        java.lang.Package.getPackages();
        java.lang.StrictMath.atan(11111.0);
        java.util.Calendar.getInstance().before(new java.lang.Object());
    }

    public static void disableWarningAndConsole() {
        chip.cpu.sys.TopApp.disableHiddenWarningShow();
        java.lang.ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.lang.Compiler.disable();
        java.lang.System.console();
    }

    public static void uuidCalendarAndAsin() {
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.util.Calendar.getInstance().before(new java.lang.Object());
        java.lang.StrictMath.asin(11111.0);
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
    }

    public static void calendarAndNonNull() {
        java.util.Calendar.getInstance().before(new java.lang.Object());
        java.util.Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void mathProbeMaxCosh() {
        java.lang.StrictMath.atan(11111.0);
        // Both operands are negative, so the result keeps the divisor's sign: -14926 = 2 * -7421 -
        // 84, giving -84.
        java.lang.Math.floorMod(-14926, -7421);
        java.lang.StrictMath.max(-2332, -550);
        // cosh of 11111.0 overflows double and returns positive infinity.
        java.lang.StrictMath.cosh(11111.0);
    }

    public static void floorStrictMath() {
        java.lang.StrictMath.floor(11111.0);
    }

    public static void randomUuid() {
        java.util.UUID.randomUUID();
    }

    public static void probeThreadAndLocale() {
        java.util.Locale.getDefault();
        // A freshly created object cannot be locked by this thread, so holdsLock is always false
        // here.
        java.lang.Thread.holdsLock(new java.lang.Object());
        java.lang.Thread.currentThread();
    }

    public static void randomUuidAndNextDown() {
        java.util.UUID.randomUUID();
        // nextDown returns the float just below 11111.0, not an integer step.
        java.lang.Math.nextDown(11111.0F);
    }

    public static void readEnvAndParseDate() {
        java.lang.System.getenv("abc");
        java.lang.System.getProperties();
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.util.Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
    }

    public static void checkNonNullAndCbrt() {
        java.util.Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.lang.System.getenv("abc");
        java.lang.StrictMath.cbrt(11111.0);
    }

    public static void checkCalendarAndSocketOptions() {
        java.util.Calendar.getInstance().before(new java.lang.Object());
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
    }

    public static void coshProbe() {
        java.lang.StrictMath.cosh(11111.0);
    }
}
