/*
 * Reply model for deleting a class; it carries only Model's success flag and message.
 */
package com.zalbemex.burn.models;

public class ClassDeleteModel extends Model {
}
