/*
 * Stores the camera flash mode in a private shared-preferences file and reads it back, with "auto"
 * as the fallback when nothing is stored. Both accessors go through getPreferences, so the file
 * name and key must stay the same in each.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;

public class CameraPreferences {

    public static String getFlashMode(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            String flashMode = preferences.getString("squarecamera__flash_mode", "auto");
            return flashMode;
        }
        return "auto";
    }

    private static SharedPreferences getPreferences(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(
                "com.desmond.squarecamera", Context.MODE_PRIVATE);
        return preferences;
    }

    public static void setFlashMode(Context context, String flashMode) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("squarecamera__flash_mode",flashMode);
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a getFlashMode call made right after already sees the new mode.
            editor.apply();
        }
    }
}
