package app.util;

import android.net.Uri;

/** Keys shared by the screens, and the app-wide values they set for each other. */
public class AppConstants {

    /** The chosen app's id (the path segment of its API and portal). */
    public static String webUrl = "";
    /** The profile photo the member picked, as a file:// Uri. */
    public static Uri baseUri;
    /** Preference key of the configuration's GUID. */
    public static final String baseUrl = "GUID";
    public static final String barcodeIdKey = "BARCODEID";
    /** Portal key sent in the redirect when nobody is signed in. */
    public static final String sharedSecret = "";
    public static final String webViewTitleKey = "webViewTitle";
    public static final String webViewUrlKey = "webViewUrl";
    public static final String fromKey = "from";
    public static final String shareUrlKey = "shareUrl";
    public static final String shareGalleryKey = "gallery";
    /** The name of the workout just finished ("mode,area"). */
    public static String nameWorkoutKey = "";
    public static final String fromResumeWorkoutKey = "fromResumeWorkout";
    public static final String workoutContinueKey = "workoutContinue";
    public static final String isResumeDeletedKey = "isResumeDeleted";
    public static final boolean debugFlag = false;
    /** Set when a workout is to start once a strap is paired. */
    public static boolean releaseFlag = false;
    public static final String deviceType = "Android";
}
