/*
 * Reply model for marking a favourite on or off; it carries only Model's success flag and message.
 */
package com.zalbemex.burn.models;

public class FavouriteUnFavouriteModel extends Model {
}
