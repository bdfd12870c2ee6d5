package com.to.adsdk;

import chip.cpu.sys.TopApp;

import java.io.Console;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketOption;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import jdk.net.Sockets;

/**
 * Static void helpers. Each keeps its results in locals and returns nothing to the caller.
 */
public class AdUtils {

    public static void readSystemProperties() {
        double result = StrictMath.cosh(11111);
        UUID uuid = UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        Properties properties = System.getProperties();
        result = StrictMath.abs(-7774);
    }

    public static void nextDownFloat() {
        float value = 11111;
        float next = Math.nextDown(value);
    }

    public static void parseDateAndIdentity() {
        long date = Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
        int hash = System.identityHashCode(new Object());
    }

    public static void formatCurrentDate() {
        Compiler.command(new Object());
        double value = 11111;
        double asin = StrictMath.asin(value);
        UUID uuid = UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Package aPackage = Package.getPackage("abc");
        DateFormat dateFormat = SimpleDateFormat.getInstance();
        dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static void yieldThread() {
        Thread.yield();
    }

    public static void checkNullAndThread() {
        float value = 11111;
        float next = Math.nextDown(value);
        UUID uuid = UUID.nameUUIDFromBytes(new byte[0]);
        Calendar calendar = Calendar.getInstance();
        calendar = (Calendar) calendar.clone();
        boolean isNull = Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread currentThread = Thread.currentThread();
    }

    public static void readEnvironmentHash() {
        String env = System.getenv("abc");
        int hash = System.identityHashCode(new Object());
    }

    public static void printSocketOptions() {
        Set<SocketOption<?>> socketOptionSet = Sockets.supportedOptions(Socket.class);
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void checkSocketOptions() {
        double cosh = StrictMath.cosh(11111);
        Set<SocketOption<?>> set = Sockets.supportedOptions(Socket.class);
        boolean nonNull = Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void logThreadUuid() {
        String env = System.getenv("abc");
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        UUID uuid = UUID.fromString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread currentThread = Thread.currentThread();
    }

    public static void hashObjects() {
        double asin = StrictMath.asin(11111);
        Properties systemProperties = System.getProperties();
        Properties properties = System.getProperties();
        int hash = Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        hash = Objects.hash(null);
    }

    public static void socketOptionsCalendar() {
        boolean isNull = Objects.isNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
        Set<SocketOption<?>> set = Sockets.supportedOptions(Socket.class);
    }

    public static void compileAndFloor() {
        boolean result = Compiler.compileClasses("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        double floor = StrictMath.floor(11111);
        int hash = Objects.hashCode("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Calendar calendar = Calendar.getInstance();
        result = calendar.before(new Object());
    }

    /**
     * StrictMath.max of two negatives picks the one nearer zero: -15962.
     */
    public static void maxValue() {
        int max = StrictMath.max(-23491, -15962);
    }

    public static void expValue() {
        double exp = StrictMath.exp(11111);
    }

    public static void randomUuidMath() {
        // floorMod takes the sign of the divisor: 32272 - 28379 = 3893, then 3893 - 28379 =
        // -24486.
        int floorMod = Math.floorMod(32272, -28379);
        // The sum is -31219, well within int, so addExact does not throw here.
        int exact = Math.addExact(-15588, -15631);
        Compiler.disable();
        UUID uuid = UUID.randomUUID();
    }

    public static void uuidCalendarEquals() {
        UUID uuid = UUID.nameUUIDFromBytes(new byte[0]);
        uuid = UUID.randomUUID();
        Calendar calendar = Calendar.getInstance();
        boolean eq = calendar.equals(new Object());
    }

    public static void lookupPackage() {
        Package aPackage = Package.getPackage("abc");
    }

    public static void resourceLookup() {
        long date = Date.parse("Sat, 12 Aug 1995 13:30:00 GMT");
        InputStream stream = ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Object commandResult = Compiler.command(new Object());
        Compiler.disable();
        String env = System.getenv("abc");
    }

    public static void calendarFuse() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.MILLISECOND);
        TopApp.getFuse();
        boolean nonNull = Objects.nonNull("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Package[] packages = Package.getPackages();
    }

    public static void uuidHashCalendar() {
        UUID uuid = UUID.randomUUID();
        int hash = Objects.hash(null);
        Calendar calendar = Calendar.getInstance();
        synchronized (calendar) {
            calendar.notifyAll();
        }
    }

    public static void calendarPackages() {
        Calendar calendar = Calendar.getInstance();
        boolean before = calendar.before(new Object());
        Package[] packages = Package.getPackages();
    }

    public static void disableWarning() {
        int hash = System.identityHashCode(new Object());
        TopApp.disableHiddenWarningShow();
    }

    public static void consoleCheck() {
        Console console = System.console();
    }

    /**
     * 1605 * 16 = 25680, so the result is 26693 - 25680 = 1013.
     */
    public static void floorModValue() {
        int floorMod = Math.floorMod(26693, 1605);
    }

    /**
     * Unlike most helpers here, System.clearProperty has an effect beyond this method: it removes
     * the "abc" system property for the whole process.
     */
    public static void clearEnvProperty() {
        double exp = StrictMath.exp(11111);
        String env = System.getenv("abc");
        String clearProperty = System.clearProperty("abc");
    }

    public static void currentThreadUuid() {
        Thread currentThread = Thread.currentThread();
        UUID uuid = UUID.nameUUIDFromBytes(new byte[0]);
    }

    public static void hiddenWarningResource() {
        int hash = Objects.hash(null);
        InputStream stream = ClassLoader.getSystemResourceAsStream("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        TopApp.disableHiddenWarningShow();
    }

    public static void holdsLockFloor() {
        boolean holdsLock = Thread.holdsLock(new Object());
        double floor = StrictMath.floor(11111);
    }

    public static void objectsToString() {
        String text = Objects.toString("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
    }

    public static void printAndLocale() {
        System.out.println("6bf04721-a36b-4e15-ac5f-a048c9b6b058");
        Thread.yield();
        Locale locale = Locale.getDefault();
        UUID uuid = UUID.nameUUIDFromBytes(new byte[0]);
        int abs = StrictMath.abs(-24145);
    }

    /**
     * This also removes the process-wide "abc" system property, the same as clearEnvProperty.
     */
    public static void clearPropertyFlag() {
        String clearProperty = System.clearProperty("abc");
    }

    public static void findSystemClass() {
        Set<SocketOption<?>> supportedOptions = Sockets.supportedOptions(Socket.class);
        supportedOptions = Sockets.supportedOptions(Socket.class);
        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
    }

    public static void sync() {
    }

    public static void check() {
    }

    public static void reset() {
    }

    public static void update() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void stopSimulate() {
    }

    public static void checkRealTimeValid() {
    }

    public static void getAppVersionMinor() {
    }

    public static void normalizeAdPlatformType() {
    }

    public static void tryGetOpenClosedFromOpenT() {
    }
}
