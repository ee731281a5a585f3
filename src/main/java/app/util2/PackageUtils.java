/*
 * Reports whether a package is installed and has FLAG_STOPPED set, looking it up through the Play
 * services package manager wrapper.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public class PackageUtils {
    public PackageUtils() {
    }

    public static boolean isPackageStopped(Context context, String packageName) {
        Object match = null;
        if ("com.google.android.gms".equals(packageName)) {
            match = null;
        }

        try {
            // An unknown package throws NameNotFoundException, which is caught, so the result is
            // false; match becomes non-null only when the stopped flag is set.
            ApplicationInfo info = Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
            if ((info.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                match = info;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null != match;
    }
}
