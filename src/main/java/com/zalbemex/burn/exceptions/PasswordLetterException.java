/*
 * Checked exception distinguished only by its type; it holds no message.
 */
package com.zalbemex.burn.exceptions;

public class PasswordLetterException extends Exception {

    public PasswordLetterException() {
        super();
    }
}
