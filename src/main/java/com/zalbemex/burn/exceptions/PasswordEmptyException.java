/*
 * Plain checked exception whose only constructor sets neither a message nor a cause.
 */
package com.zalbemex.burn.exceptions;

public class PasswordEmptyException extends Exception {

    public PasswordEmptyException() {
        super();
    }
}
