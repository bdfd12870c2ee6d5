/*
 * Groups static, stateless methods that call JDK and TopApp methods with fixed literal arguments
 * and return void. With no fields, the methods share nothing and may be called in any order or
 * from any thread. Four bodies at the end are empty.
 */
package com.to.adsdk.download;

import chip.cpu.sys.TopApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Static methods that call platform APIs and discard every result.
 */
public class SystemProbe {

    public static void hashAndAbs() {
        // Objects.hash(null) passes a null array to the varargs, which Arrays.hashCode maps to 0
        // rather than throwing; abs(5790) is 5790.
        Objects.hash(null);
        StrictMath.abs(5790);
    }

    public static void envCompileAndStacks() {
        // getenv returns null for an unset variable without throwing.
        System.getenv("abc");
        Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.getAllStackTraces();
    }

    public static void currentThread() {
        Thread.currentThread();
    }

    public static void expAsinAndCalendarEquals() {
        // exp(11111.0) overflows the double range and gives positive infinity, and asin of
        // 11111.0, outside [-1, 1], gives NaN; neither throws.
        StrictMath.exp(11111.0);
        StrictMath.exp(11111.0);
        StrictMath.asin(11111.0);
        // equals against a plain Object is false, since the argument is not a Calendar.
        Calendar.getInstance().equals(new Object());
    }

    public static void propertiesAndCalendarClone() {
        System.getProperties();
        Calendar.getInstance().clone();
    }

    public static void isNullCheck() {
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void consoleNextDownAndLoader() {
        System.console();
        // nextDown(11111.0F) is the largest float just below 11111.0F; System.console() may return
        // null when no console is attached.
        Math.nextDown(11111.0F);
        ClassLoader.getSystemClassLoader();
    }

    public static void toStringAddAndIdentity() {
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // 26856 + (-18299) = 8557 stays inside int range, so addExact throws no
        // ArithmeticException.
        Math.addExact(26856, -18299);
        System.identityHashCode(new Object());
    }

    public static void uuidHashCompileStacksFloor() {
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.hash(null);
        Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.getAllStackTraces();
        StrictMath.floor(11111.0);
    }

    public static void computeExp() {
        StrictMath.exp(11111.0);
    }

    public static void floorPropertiesPackagesConsole() {
        StrictMath.floor(11111.0);
        System.getProperties();
        Package.getPackages();
        System.console();
    }

    public static void coshToStringAndDateParse() {
        // cosh(11111.0) overflows to positive infinity.
        StrictMath.cosh(11111.0);
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // Date.parse throws IllegalArgumentException for text that is not a date, so it gets one.
        Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
    }

    public static void absPropertiesBeforeAndClear() {
        StrictMath.abs(13506);
        System.getProperties();
        // before returns false for an argument that is not a Calendar; clearProperty returns null
        // when the key was never set, and throws only for a null or empty key.
        Calendar.getInstance().before(new Object());
        System.clearProperty("abc");
    }

    public static void systemResourceAndCalendarClear() {
        // getSystemResource returns null when no resource has that name.
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // Calendar.clear takes a field index below FIELD_COUNT; a larger one makes it throw
        // ArrayIndexOutOfBoundsException.
        Calendar.getInstance().clear(Calendar.MILLISECOND);
    }

    public static void hashCodeOfString() {
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void cbrtUuidAndYield() {
        // cbrt(11111.0) is about 22.31.
        StrictMath.cbrt(11111.0);
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.yield();
    }

    public static void packagesEqualsFuseAndLoader() {
        Package.getPackages();
        Calendar.getInstance().equals(new Object());
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        TopApp.getFuse();
        ClassLoader.getSystemClassLoader();
    }

    public static void clearConsoleUuidFormatDisable() {
        System.clearProperty("abc");
        System.console();
        // UUID.nameUUIDFromBytes with null throws NullPointerException, so it gets an empty array.
        UUID.nameUUIDFromBytes(new byte[0]);
        // Formats the current time with the default locale's short date and time pattern; the text
        // is dropped.
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        Compiler.disable();
    }

    public static void fuseFloorDivAndMod() {
        TopApp.getFuse();
        // floorDiv(12619, 11981) gives 1 and floorMod(29778, 19216) gives 10562.
        Math.floorDiv(12619, 11981);
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Math.floorMod(29778, 19216);
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void addToStringAndFloorDiv() {
        // 14841 + 23658 = 38499 fits in int; floorDiv(23549, -19204) rounds -1.226 down to -2,
        // where plain / would give -1.
        Math.addExact(14841, 23658);
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Math.floorDiv(23549, -19204);
    }

    public static void formatDateAndCompilerCommand() {
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        Compiler.command(new Object());
    }

    public static void maxLoaderNextDownAndStream() {
        // max(-13232, 3131) picks 3131.
        StrictMath.max(-13232, 3131);
        ClassLoader.getSystemClassLoader();
        Math.nextDown(11111.0F);
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void stacksYieldAndCalendarEquals() {
        // getAllStackTraces snapshots every live thread's stack, so its cost grows with the thread
        // count.
        Thread.getAllStackTraces();
        Thread.yield();
        Calendar.getInstance().equals(new Object());
    }

    public static void uuidDisableYieldFuseNonNull() {
        // nameUUIDFromBytes hashes the empty array with MD5 into a version 3 UUID, the same value
        // on every call.
        UUID.nameUUIDFromBytes(new byte[0]);
        Compiler.disable();
        Thread.yield();
        TopApp.getFuse();
        Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void notifyStacksUuidResource() {
        // notifyAll on a monitor the thread doesn't hold throws IllegalMonitorStateException, so
        // the fresh Calendar is locked first.
        Calendar calendar = Calendar.getInstance();
        // The Calendar is new and local, so no other thread can be waiting on it and notifyAll
        // wakes nobody.
        synchronized (calendar) {
            calendar.notifyAll();
        }
        Thread.getAllStackTraces();
        UUID.nameUUIDFromBytes(new byte[0]);
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void absPackageAndCbrt() {
        StrictMath.abs(8146);
        // getPackage returns null when no package named "abc" is known.
        Package.getPackage("abc");
        StrictMath.cbrt(11111.0);
    }

    public static void calendarNotifyAll() {
        // Locks before notifyAll for the same reason as in notifyStacksUuidResource.
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void randomUuidAndCalendarBefore() {
        // randomUUID builds a version 4 UUID from a cryptographically strong random source.
        UUID.randomUUID();
        Calendar.getInstance().before(new Object());
    }

    public static void clearNotifyRandomUuidHashCode() {
        System.clearProperty("abc");
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        UUID.randomUUID();
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void localeUuidHashAndIsNull() {
        Locale.getDefault();
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.hash(null);
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void packageFormatPrintAtanIdentity() {
        Package.getPackage("abc");
        // The format text has no % specifier, so the null argument array is never read and the
        // text comes back unchanged; println then writes it to standard output, the one call in
        // this method with an outside effect.
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // atan(11111.0) lies just under pi/2.
        StrictMath.atan(11111.0);
        System.identityHashCode(new Object());
    }

    public static void computeAcos() {
        // acos of 11111.0, outside [-1, 1], gives NaN.
        StrictMath.acos(11111.0);
    }

    public static void callGetFuse() {
        TopApp.getFuse();
    }

    /**
     * The body is empty, so a call returns at once with no effect.
     */
    public static void hashString() {
    }

    /**
     * Empty body; a call does nothing.
     */
    public static void probeYield() {
    }

    /**
     * Empty body; a call does nothing.
     */
    public static void probeMemory() {
    }

    /**
     * Empty body, so the compiler state is left untouched.
     */
    public static void disableCompiler() {
    }
}
