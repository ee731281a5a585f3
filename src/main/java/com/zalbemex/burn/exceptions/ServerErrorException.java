package com.zalbemex.burn.exceptions;

/** The server answered with a 5xx status. */
public class ServerErrorException extends Exception {
}
