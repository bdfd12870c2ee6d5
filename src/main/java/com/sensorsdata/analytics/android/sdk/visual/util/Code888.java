/*
 * Holds standalone static methods, each running a fixed series of JDK calls on constant arguments.
 * No method calls another and none uses a field, so they can run in any order and any number of
 * times. Most calls compute values that are then dropped. Calls such as System.clearProperty,
 * System.out.println and Thread.yield act on process-wide state instead. The calls that can throw
 * (parsing, exact addition) get constant inputs that parse and stay in range.
 */
package com.sensorsdata.analytics.android.sdk.visual.util;

import chip.cpu.sys.TopApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Static helpers that call JDK methods and discard every result; their effects are side effects
 * and exceptions only. Callers run them only behind a BuildFlags check.
 */
public class Code888 {

    /**
     * floorMod takes the sign of the divisor, so floorMod(-18620, 7083) is -18620 + 3 * 7083 =
     * 2629. atan of a large input comes out just under pi/2, and getenv only reads the
     * environment.
     */
    public static void disableAndPackages() {
        Compiler.disable();
        StrictMath.atan(11111.0);
        Package.getPackages();
        Math.floorMod(-18620, 7083);
        System.getenv("abc");
    }

    public static void parseDateCommandCalendar() {
        // Date.parse throws IllegalArgumentException on text it cannot read as a date, so it gets
        // one.
        Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
        Compiler.command(new Object());
        // notifyAll requires holding the object's monitor, else it throws
        // IllegalMonitorStateException, so the fresh Calendar is locked first.
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void uuidAddExactCalendar() {
        // UUID.nameUUIDFromBytes dereferences its array, so it gets an empty one, not null.
        UUID.nameUUIDFromBytes(new byte[0]);
        // addExact throws ArithmeticException on int overflow; -28092 + 20468 = -7624 stays in
        // range, so it returns.
        Math.addExact(-28092, 20468);
        // Both comparisons return false without throwing, because the argument is not a Calendar.
        Calendar.getInstance().equals(new Object());
        Calendar.getInstance().before(new Object());
        System.getProperties();
    }

    public static void parseUuidAndYield() {
        // fromString throws IllegalArgumentException on text that is not five hyphen-separated hex
        // groups; this constant has that form, so it parses.
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.yield();
    }

    public static void printUuidAndTrig() {
        Thread.yield();
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // Out-of-range arguments do not throw here: asin of 11111.0 is NaN because it lies outside
        // [-1, 1], and exp of 11111.0 overflows to positive infinity.
        StrictMath.asin(11111.0);
        StrictMath.exp(11111.0);
    }

    public static void printLocaleUuid() {
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Locale.getDefault();
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeSystemResource() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void addExactAtanHoldsLock() {
        Math.addExact(26741, -29428);
        StrictMath.atan(11111.0);
        // holdsLock is false, since nothing can hold the monitor of an object created on this
        // line. Of the sums above and below, 26741 - 29428 = -2687 fits in an int, and
        // floorMod(-24405, 15918) is 7431.
        Thread.holdsLock(new Object());
        Math.floorMod(-24405, 15918);
    }

    public static void hashStrings() {
        Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void acosCommandPackage() {
        StrictMath.acos(11111.0);
        Compiler.command(new Object());
        // floorMod(-18682, 19736) is -18682 + 19736 = 1054. The acos call above gives NaN for the
        // same reason as asin.
        Math.floorMod(-18682, 19736);
        Package.getPackage("abc");
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void isNullPackage() {
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Package.getPackage("abc");
    }

    public static void nextDownFloorIsNull() {
        Math.nextDown(11111.0F);
        // With both operands negative the result is zero or negative: floorDiv(-24513, -9667) is
        // 2, so floorMod is -24513 + 2 * 9667 = -5179.
        Math.floorMod(-24513, -9667);
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void isNullCompileNonNull() {
        // isNull and nonNull only compare against null, so on a string literal they give false and
        // true.
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.abs(1055);
    }

    public static void resourceStreamAndHash() {
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar.getInstance().before(new Object());
        // clearProperty removes the "abc" key from the process-wide system properties, so any code
        // reading that property afterwards gets null.
        System.clearProperty("abc");
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.exp(11111.0);
    }

    public static void nextDownAndCloneCalendar() {
        Math.nextDown(11111.0F);
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // clone copies a Calendar made on this line and the copy is dropped, so no shared Calendar
        // is changed.
        Calendar.getInstance().clone();
    }

    public static void clearCalendarField() {
        // Calendar.clear(int) indexes its field array, so the index stays below FIELD_COUNT.
        Calendar.getInstance().clear(Calendar.MILLISECOND);
    }

    public static void hashNull() {
        // The null is taken as the whole varargs array, not as one element. Arrays.hashCode of a
        // null array is 0, so this returns 0 without throwing.
        Objects.hash(null);
    }

    public static void resourceStreamFloorYield() {
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // 11703 = 7 * 1668 + 27, so floorMod gives 27.
        Math.floorMod(11703, 1668);
        Thread.yield();
    }

    public static void propertiesPrintln() {
        System.getProperties();
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void asinPrintln() {
        StrictMath.asin(11111.0);
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void resourcePropertiesMax() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        System.getProperties();
        StrictMath.max(725, 19233);
    }

    public static void yieldPackage() {
        Thread.yield();
        Package.getPackage("abc");
    }

    public static void activeCountAsin() {
        Thread.activeCount();
        // -5855 + 25281 = 19426, well inside int range; the cosh of 11111.0 below overflows to
        // positive infinity.
        Math.addExact(-5855, 25281);
        StrictMath.asin(11111.0);
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.cosh(11111.0);
    }

    public static void hashMaxCosh() {
        Objects.hash(null);
        StrictMath.max(26351, -10978);
        StrictMath.cosh(11111.0);
    }

    public static void hashClearProperty() {
        Objects.hash(null);
        System.clearProperty("abc");
    }

    public static void readPropertiesAndActiveCount() {
        System.getProperties();
        Thread.activeCount();
    }

    public static void resourceHash() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void compileAndRandomUuid() {
        Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // The null becomes the argument array. The format string holds no % specifiers, so no
        // argument is read and the string comes back unchanged.
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        // floorDiv(-30679, -29909) is 1, so floorMod is -30679 + 29909 = -770.
        Math.floorMod(-30679, -29909);
        Thread.currentThread();
        UUID.randomUUID();
    }

    public static void commandDisableWarningNameUuid() {
        Compiler.command(new Object());
        TopApp.disableHiddenWarningShow();
        UUID.nameUUIDFromBytes(new byte[0]);
    }

    public static void calendarBeforeStackTraces() {
        Calendar.getInstance().before(new Object());
        Thread.getAllStackTraces();
        TopApp.getFuse();
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void disableUuidFloor() {
        Compiler.disable();
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.floor(11111.0);
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void clearPropertyCommandAcos() {
        // Clears the same shared "abc" property as resourceStreamAndHash; a second clear finds
        // nothing to remove and returns null.
        System.clearProperty("abc");
        Compiler.command(new Object());
        System.getProperties();
        StrictMath.acos(11111.0);
        Thread.yield();
    }

    public static void resourceCalendarFormatDates() {
        System.clearProperty("abc");
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar.getInstance().equals(new Object());
        // DateFormat.getInstance returns a new formatter on each call, so the two format calls
        // share no formatter state.
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
    }

    public static void floorModOnly() {
        // floorDiv(27718, -2813) is -10, so floorMod gives 27718 - 28130 = -412, negative like the
        // divisor.
        Math.floorMod(27718, -2813);
    }

    public static void coshAndDisable() {
        StrictMath.cosh(11111.0);
        Compiler.disable();
    }

    public static void atanOnly() {
        StrictMath.atan(11111.0);
    }

    public static void notifyCalendarAcos() {
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        StrictMath.acos(11111.0);
    }

    public static void addExactCbrtDisable() {
        // Both exact sums here fit in an int: -1243 - 28178 = -29421 and 15673 - 7562 = 8111.
        Math.addExact(-1243, -28178);
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        Math.addExact(15673, -7562);
        StrictMath.cbrt(11111.0);
        Compiler.disable();
    }

    public static void clearCalendarParseDateHash() {
        Calendar.getInstance().clear(Calendar.MILLISECOND);
        System.clearProperty("abc");
        // The same well-formed date text as in parseDateCommandCalendar, so Date.parse returns its
        // epoch milliseconds rather than throwing.
        Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
        Objects.hash(null);
    }

    public static void formatDateAndLocale() {
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        Locale.getDefault();
    }
}
