/*
 * Adds no members; it is Model under a distinct type.
 */
package com.zalbemex.burn.models;

public class AuthenticationErrorModel extends Model {
}
