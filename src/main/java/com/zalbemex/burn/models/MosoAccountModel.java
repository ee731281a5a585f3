/*
 * A subclass of Model that adds no fields or methods of its own.
 */
package com.zalbemex.burn.models;

public class MosoAccountModel extends Model {
}
