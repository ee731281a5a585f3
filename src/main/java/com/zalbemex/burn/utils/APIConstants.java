/*
 * Holds the HTTP methods that request tasks take, such as the GET used for workout lists.
 */
package com.zalbemex.burn.utils;

public class APIConstants {

    public enum REQUEST_TYPE {
        GET, POST, PUT, DELETE, PATCH
    }
}
