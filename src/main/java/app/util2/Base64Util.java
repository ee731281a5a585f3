/*
 * Encodes bytes as URL-safe Base64 on a single line without padding; null input returns null.
 */
package app.util2;

import android.util.Base64;

public final class Base64Util {
    public Base64Util() {
    }

    public static String encodeBase64(byte[] bytes) {
        String encoded = null;
        if (bytes != null) {
            encoded = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }

        return encoded;
    }
}
