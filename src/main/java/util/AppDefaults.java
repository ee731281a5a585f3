package util;

/** Defaults for what the studio's data leaves out. */
public class AppDefaults {

    /** The icon-font code of the generic class icon, for classes whose app has none. */
    public static String getDefaultIcon() {
        return "0022";
    }
}
