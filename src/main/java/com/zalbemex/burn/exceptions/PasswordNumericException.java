/*
 * Checked exception with no fields of its own and no message or cause.
 */
package com.zalbemex.burn.exceptions;

public class PasswordNumericException extends Exception {

    public PasswordNumericException() {
        super();
    }
}
