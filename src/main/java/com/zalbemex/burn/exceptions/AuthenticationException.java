/*
 * Checked exception with no message or cause; callers must catch or declare it.
 */
package com.zalbemex.burn.exceptions;

public class AuthenticationException extends Exception{

    public AuthenticationException() {
        super();
    }
}
