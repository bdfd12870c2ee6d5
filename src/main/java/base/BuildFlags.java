package base;

public class BuildFlags {
    public static final boolean enabled = false;
}
