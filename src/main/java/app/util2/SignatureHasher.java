/*
 * Computes the SHA-1 digest of a package's signing certificate, using a helper that obtains a
 * MessageDigest by algorithm name.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.android.gms.common.wrappers.Wrappers;

public class SignatureHasher {
    public SignatureHasher() {
    }

    /**
     * An unknown package propagates NameNotFoundException to the caller.
     */
    public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // Returns null unless exactly one signature is present, so packages with none or with
        // several signatures give no hash.
        if (info.signatures != null && info.signatures.length == 1) {
            MessageDigest digest = getMessageDigest("SHA1");
            return digest != null ? digest.digest(info.signatures[0].toByteArray()) : null;
        } else {
            return null;
        }
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Calls getInstance up to twice, ignoring NoSuchAlgorithmException; if both attempts fail,
        // the method returns null.
        for(int i = 0; i < 2; ++i) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }

        return null;
    }
}
