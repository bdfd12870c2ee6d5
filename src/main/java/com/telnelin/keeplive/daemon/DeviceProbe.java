package com.telnelin.keeplive.daemon;

import chip.cpu.sys.TopApp;

import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import jdk.net.Sockets;

public class DeviceProbe {

    /**
     * Each method in this class discards every return value. Only side effects such as exceptions
     * or loaded classes can matter to a caller.
     */
    public static void probeConsole() {
        System.console();
        System.console();
    }

    public static void probePackages() {
        Package.getPackages();
        System.getProperties();
        // cosh of 11111.0 overflows a double, so the result is positive infinity.
        StrictMath.cosh(11111.0);
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeResources() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.atan(11111.0);
        // Both operands are negative and the divisor is larger in magnitude, so floorDiv gives 0.
        Math.floorDiv(-9111, -21375);
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        // Passing a null varargs array makes Objects.hash return 0.
        Objects.hash(null);
    }

    public static void probeLocks() {
        // A freshly created lock is never held by the current thread, so this is always false.
        Thread.holdsLock(new Object());
        // notifyAll is called holding the Calendar's monitor; without it, it throws
        // IllegalMonitorStateException.
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void probeCalendarBefore() {
        // Calendar.before returns false for any argument that is not a Calendar.
        Calendar.getInstance().before(new Object());
    }

    public static void probeLocale() {
        TopApp.getFuse();
        Locale.getDefault();
    }

    public static void cloneCalendar() {
        Calendar.getInstance().clone();
    }

    public static void probeUuid() {
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        System.console();
        // The literal is in the standard 8-4-4-4-12 hex layout, so fromString parses it without
        // throwing.
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Compiler.disable();
    }

    public static void probeCompiler() {
        Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar.getInstance().equals(new Object());
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.holdsLock(new Object());
        // 617 is smaller than 27531, so floorDiv gives 0.
        Math.floorDiv(617, 27531);
    }

    public static void formatTime() {
        TopApp.disableHiddenWarningShow();
        Calendar.getInstance().clone();
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
    }

    public static void probeIdentity() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar.getInstance().clone();
        StrictMath.cbrt(11111.0);
        System.console();
        System.identityHashCode(new Object());
    }

    public static void probeThread() {
        Thread.currentThread();
        Thread.holdsLock(new Object());
    }

    public static void probeLocaleResources() {
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar.getInstance().before(new Object());
        StrictMath.atan(11111.0);
        Locale.getDefault();
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeUuidBytes() {
        Calendar.getInstance().before(new Object());
        // nameUUIDFromBytes takes an empty array; a null one throws NullPointerException.
        UUID.nameUUIDFromBytes(new byte[0]);
        StrictMath.cbrt(11111.0);
        StrictMath.atan(11111.0);
    }

    public static void probePackageNames() {
        Calendar.getInstance().equals(new Object());
        Package.getPackage("abc");
        Package.getPackages();
        System.identityHashCode(new Object());
        Thread.currentThread();
    }

    public static void probeExp() {
        TopApp.getFuse();
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // exp of 11111.0 overflows, so the result is positive infinity.
        StrictMath.exp(11111.0);
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeCalendarNotify() {
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void probeTrig() {
        // 11111.0 lies outside the domain of asin and acos, which is -1 to 1, so both return NaN.
        StrictMath.asin(11111.0);
        TopApp.disableHiddenWarningShow();
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        StrictMath.atan(11111.0);
        StrictMath.acos(11111.0);
    }

    public static void probeRandomUuid() {
        Package.getPackage("abc");
        // 7596 / -13875 is about -0.55, and flooring it gives -1.
        Math.floorDiv(7596, -13875);
        System.getenv("abc");
        Objects.hash(null);
        UUID.randomUUID();
    }

    public static void probeCalendarClear() {
        System.identityHashCode(new Object());
        // clear takes a valid Calendar field index; any other throws ArrayIndexOutOfBoundsException.
        Calendar.getInstance().clear(Calendar.MILLISECOND);
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void yieldThread() {
        Thread.yield();
    }

    public static void probeFormatting() {
        Math.floorDiv(14110, 28389);
        Thread.yield();
        String.format("6bf04721-a36b-4e15-ac5f-a048c9b6b058", null);
        System.identityHashCode(new Object());
    }

    public static void probeSockets() {
        Sockets.supportedOptions(Socket.class);
        UUID.randomUUID();
        Calendar.getInstance().before(new Object());
        StrictMath.floor(11111.0);
    }

    public static void probeHashes() {
        Objects.hash(null);
    }

    public static void probeResource() {
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeFloor() {
        StrictMath.floor(11111.0);
        Locale.getDefault();
    }

    public static void probeFuse() {
        TopApp.getFuse();
        TopApp.disableHiddenWarningShow();
    }

    public static void probeNull() {
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeArithmetic() {
        UUID.randomUUID();
        Objects.hash(null);
        // 15180 + -6123 = 9057, well within int range, so addExact does not throw.
        Math.addExact(15180, -6123);
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void probeCalendarTop() {
        Calendar.getInstance().before(new Object());
        TopApp.disableHiddenWarningShow();
        Calendar.getInstance().clear(Calendar.MILLISECOND);
    }

    public static void probeStackTraces() {
        Calendar.getInstance().before(new Object());
        Thread.getAllStackTraces();
        UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Package.getPackages();
        Thread.yield();
    }

    public static void probeProperties() {
        System.getProperties();
        System.getenv("abc");
        ClassLoader.getSystemResource("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        TopApp.getFuse();
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
    }

    public static void probeMathPackages() {
        Math.floorDiv(1190, 28753);
        Package.getPackages();
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        System.console();
    }

    public static void probeCosh() {
        Calendar.getInstance().before(new Object());
        StrictMath.cosh(11111.0);
        Thread.currentThread();
        System.clearProperty("abc");
    }

    public static void probeHashMath() {
        Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        // 24818 + -22536 = 2282, with no overflow.
        Math.addExact(24818, -22536);
    }

    public static void probeDateParse() {
        Thread.getAllStackTraces();
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
        // -20721 / -16105 is about 1.29, and flooring it gives 1.
        Math.floorDiv(-20721, -16105);
    }

    public static void probeCalendarEquals() {
        Calendar.getInstance().equals(new Object());
    }

    public static void clearProperty() {
        System.clearProperty("abc");
    }

    public static void probeSineCosh() {
        StrictMath.asin(11111.0);
        StrictMath.cosh(11111.0);
    }

    public static void probeActiveThreads() {
        Thread.activeCount();
        System.getenv("abc");
        Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
    }

    public static void probeAcosCalendar() {
        StrictMath.acos(11111.0);
        Calendar.getInstance().clear(Calendar.MILLISECOND);
        UUID.nameUUIDFromBytes(new byte[0]);
        UUID.nameUUIDFromBytes(new byte[0]);
    }

    public static void probeCommand() {
        Compiler.command(new Object());
        // -27031 / 1865 is about -14.49, and flooring toward negative infinity gives -15.
        Math.floorDiv(-27031, 1865);
        StrictMath.acos(11111.0);
        ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        System.console();
    }

    public static void probeFloorNull() {
        SimpleDateFormat.getInstance().format(new Date(System.currentTimeMillis()));
        StrictMath.floor(11111.0);
        Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }
}
