package app.util;

import android.content.Context;

/**
 * Centralizes all login mode / scheduling system checks.
 */
public class LoginModeHelper {

    /**
     * Returns the scheduling system ID
     */
    public static String getSchedulingSystemId(Context context) {
        return PrefsUtils.getString(context, "SCHEDULINGSYSTEMID");
    }

    /**
     * Returns true if the scheduling system is type 2
     */
    public static boolean isSystemTypeTwo(Context context) {
        return "2".equals(getSchedulingSystemId(context));
    }

    /**
     * Returns true if the scheduling system is type 6
     */
    public static boolean isSystemTypeSix(Context context) {
        return "6".equals(getSchedulingSystemId(context));
    }

    /**
     * Returns true if the scheduling system is type 11
     */
    public static boolean isSystemTypeEleven(Context context) {
        return "11".equals(getSchedulingSystemId(context));
    }

    /**
     * Returns true if the scheduling system is any special type (2, 6, or 11)
     */
    public static boolean isAnySpecialSystem(Context context) {
        return isSystemTypeTwo(context) || isSystemTypeSix(context) || isSystemTypeEleven(context);
    }

    /**
     * Convenience: true for system types 2 or 6
     */
    public static boolean isSystemTypeTwoOrSix(Context context) {
        return isSystemTypeTwo(context) || isSystemTypeSix(context);
    }
}
