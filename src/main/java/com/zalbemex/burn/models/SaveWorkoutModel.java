package com.zalbemex.burn.models;

/**
 * Adds no fields; carries only what Model holds.
 */
public class SaveWorkoutModel extends Model {
}
