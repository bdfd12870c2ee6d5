/*
 * Groups static methods that mostly call standard library or chip.cpu.sys.TopApp methods and
 * discard every return value, so a caller sees only side effects such as removed system
 * properties, thread yields, console output or a thrown exception. The methods share no state and
 * need no call order. Each call builds its own Calendar, Object and UUID instances, so nothing
 * carries over between calls.
 */
package com.to.adsdk.adwrap.nativead.render.view;

/**
 * Static methods that make library calls and discard their results.
 */
public class ViewHelperUtils {

    public static void formatAndParseUuid() {
        // Passing null as the varargs array gives format no arguments. The pattern has no format
        // specifiers, so it comes back unchanged and is dropped.
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        Thread.currentThread();
        Thread.yield();
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // floorDiv rounds toward negative infinity. -19430 / 3052 is about -6.37, so this yields
        // -7, where the / operator would give -6.
        Math.floorDiv(-19430, 3052);
    }

    public static void checkCalendarAndPackage() {
        // Calendar.before returns true only for a Calendar argument that is later. A plain Object
        // always gives false.
        java.util.Calendar.getInstance().before(new Object());
        java.lang.Package.getPackage("abc");
    }

    public static void clearCalendarWithThread() {
        Thread.currentThread();
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
    }

    public static void formatCurrentDate() {
        // floorMod takes the divisor's sign. floorDiv(25211, -24316) is -2, and 25211 - (-2 *
        // -24316) gives -23421.
        Math.floorMod(25211, -24316);
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        java.util.Locale.getDefault();
    }

    public static void disableCompilerAndClear() {
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.Compiler.disable();
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        Thread.holdsLock(new Object());
    }

    public static void clearPropertyAndFuse() {
        chip.cpu.sys.TopApp.getFuse();
        // Unlike most calls here, this one lasts. It removes the "abc" system property for the
        // whole process.
        java.lang.System.clearProperty("abc");
        java.lang.Thread.currentThread();
    }

    public static void supportedSocketOptions() {
        Thread.holdsLock(new Object());
        // asin is defined only on [-1, 1], so 11111.0 yields NaN.
        StrictMath.asin(11111.0d);
        Thread.yield();
        jdk.net.Sockets.supportedOptions(java.net.Socket.class);
        Thread.yield();
    }

    public static void runCompilerCommand() {
        java.lang.Compiler.command(new Object());
    }

    public static void notifyCalendar() {
        java.lang.Compiler.disable();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // notifyAll must run while holding the object's monitor, or it throws
        // IllegalMonitorStateException. No thread can be waiting on this new Calendar, so the call
        // wakes nothing.
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void printUuidAndHash() {
        Math.nextDown(11111.0f);
        // This is the only call in the class that writes output: one line to standard out.
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        System.identityHashCode(new Object());
    }

    public static void compileClassesAndLoadResource() {
        java.lang.Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        java.util.Calendar.getInstance().clone();
        java.util.UUID.nameUUIDFromBytes(new byte[0]);
        java.lang.ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        System.getenv("abc");
    }

    public static void disableHiddenWarnings() {
        System.getenv("abc");
        chip.cpu.sys.TopApp.disableHiddenWarningShow();
    }

    public static void hashNull() {
        // A null passed alone binds to the varargs array itself, so Objects.hash returns 0 instead
        // of hashing one null element.
        java.util.Objects.hash(null);
    }

    public static void dumpSystemState() {
        System.getProperties();
        java.lang.Compiler.disable();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
        // Takes a snapshot of every live thread's stack. Its cost grows with the thread count.
        java.lang.Thread.getAllStackTraces();
    }

    public static void compareCalendarEquals() {
        java.util.Calendar.getInstance().equals(new Object());
    }

    public static void computeCosh() {
        // cosh grows like e^x / 2, so 11111.0 overflows to positive infinity.
        StrictMath.cosh(11111.0d);
    }

    public static void identityHash() {
        java.lang.System.identityHashCode(new Object());
    }

    public static void checkConsoleAndCosh() {
        java.util.Calendar.getInstance().before(new Object());
        java.lang.System.console();
        java.lang.StrictMath.cosh(11111.0d);
        java.util.Calendar.getInstance().equals(new Object());
    }

    public static void parseUuid() {
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void coshAndCommand() {
        StrictMath.cosh(11111.0d);

        java.lang.Compiler.command(new Object());
    }

    public static void loadResourceAndParseUuid() {
        java.lang.ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");

        java.util.Calendar.getInstance().equals(new Object());

        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void computeAbsAtan() {
        StrictMath.abs(-30545);

        StrictMath.atan(11111.0d);

        java.util.Calendar.getInstance().before(new Object());

        java.lang.System.console();
    }

    public static void resetCalendarField() {
        java.util.Calendar.getInstance().clear(java.util.Calendar.MILLISECOND);
    }

    public static void readSystemProperties() {
        java.lang.System.getProperties();
    }

    public static void atanAndBefore() {
        StrictMath.atan(11111.0d);

        java.util.Calendar.getInstance().before(new Object());
    }

    public static void parsePackageDate() {
        java.lang.Package.getPackage("abc");

        java.util.Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");

        java.util.Calendar.getInstance().equals(new Object());

        java.lang.System.identityHashCode(new Object());

        // Yields 28079.
        StrictMath.max(28079, 13561);
    }

    public static void addExactInts() {
        // Gives 9324. addExact throws ArithmeticException only on int overflow, which these
        // operands don't reach.
        Math.addExact(12219, -2895);
    }

    public static void checkCalendarParseDate() {
        java.util.Calendar.getInstance().equals(new Object());

        // Both operands are negative and |-5628| < |-13154|, so floorDiv is 0 and the result is
        // -5628 itself.
        Math.floorMod(-5628, -13154);

        java.util.Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
    }

    public static void isNullCheck() {
        java.util.Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void parseUuidAndFuse() {
        java.util.UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");

        StrictMath.abs(26868);

        chip.cpu.sys.TopApp.getFuse();
    }

    public static void randomUuidPackage() {
        java.lang.Package.getPackage("abc");

        // randomUUID draws from a cryptographically strong generator, so it may cost more than the
        // name-based UUID calls elsewhere.
        java.util.UUID.randomUUID();
    }

    public static void clearPropertyAndClone() {
        // Removes the process-wide "abc" property, the same lasting effect as in
        // clearPropertyAndFuse.
        System.clearProperty("abc");

        java.util.Calendar.getInstance().clone();

        java.lang.Thread.holdsLock(new Object());
    }

    public static void floorAndHashCode() {
        StrictMath.floor(11111.0d);

        java.util.Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void commandAndFormatDate() {
        java.lang.Compiler.command(new Object());

        java.util.Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");

        java.lang.StrictMath.cosh(11111.0d);

        java.text.SimpleDateFormat.getInstance().format(new java.util.Date(System.currentTimeMillis()));
    }

    public static void hashLocaleUuid() {
        java.util.Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");

        java.util.Locale.getDefault();

        java.util.UUID.randomUUID();

        // For this non-null literal, nonNull is always true, and isNull in isNullCheck is always
        // false.
        java.util.Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");

        java.lang.Thread.getAllStackTraces();
    }

    public static void layout() {
    }

    public static void measure() {
    }
}
