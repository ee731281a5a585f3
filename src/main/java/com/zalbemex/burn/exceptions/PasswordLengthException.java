/*
 * Checked exception without a message or cause, told apart from others only by its type.
 */
package com.zalbemex.burn.exceptions;

public class PasswordLengthException extends Exception{

    public PasswordLengthException() {
        super();
    }
}
