package app.device;

/**
 * The device's ROM family as the device or host names it in the system property "tosdk.rom":
 * "A", "B" or "C". Unset or anything else is none of them.
 */
public class DeviceInfo {

    public static final String ROM_PROPERTY = "tosdk.rom";

    public static boolean isRomA() {
        return isRom("A");
    }

    public static boolean isRomB() {
        return isRom("B");
    }

    public static boolean isRomC() {
        return isRom("C");
    }

    /**
     * Called on the constant, so an unset property (null) gives false; matching ignores case, so
     * "a" counts as A.
     */
    private static boolean isRom(String rom) {
        return rom.equalsIgnoreCase(System.getProperty(ROM_PROPERTY));
    }
}
