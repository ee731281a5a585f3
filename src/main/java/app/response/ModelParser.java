/*
 * Contract for parsers that turn a raw response string, with an Android Context, into a Model
 * subtype.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.Model;

public interface ModelParser<T extends Model> {
	T parse(String response, Context context);
}
