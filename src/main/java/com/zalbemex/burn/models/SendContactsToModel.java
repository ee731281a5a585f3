/*
 * Adds no fields or methods; it is Model under its own type name.
 */
package com.zalbemex.burn.models;

public class SendContactsToModel extends Model {
}
