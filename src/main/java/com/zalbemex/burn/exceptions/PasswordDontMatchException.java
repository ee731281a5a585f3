/*
 * Checked exception with only a no-argument constructor, so it carries no message.
 */
package com.zalbemex.burn.exceptions;

public class PasswordDontMatchException extends Exception {

    public PasswordDontMatchException() {
        super();
    }
}
