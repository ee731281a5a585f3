package app.util;

import android.net.Uri;

/**
 * Where the studio API lives. The base URL is a setting (system property "app.baseUrl"), which points the app at
 * this machine's server; apiPath is the chosen app's id followed by "/", set when a region or studio is chosen.
 */
public class ApiConfig {

    public static final String baseUrl = System.getProperty("app.baseUrl", "https://localhost:8443/");
    public static final Uri baseUri = Uri.parse(baseUrl);
    public static final Uri portalUri = baseUri;
    public static String apiPath = "";
}
