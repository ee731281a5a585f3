/*
 * Checks an address against Android's EMAIL_ADDRESS pattern; null is invalid.
 */
package app.ui;

import android.util.Patterns;

public class EmailValidator {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
