package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbemex.burn.customviews.CircularImageViewNew;

/** The studio's theme colour (THEME_COLOR of its configuration) and the views painted with it. */
public class ColorUtils {

    private static final int DEFAULT_COLOR = Color.DKGRAY;

    public static int getThemeColor(Context context) {
        String themeColor = PrefsUtils.getString(context, "THEME_COLOR");
        try {
            return Color.parseColor(themeColor);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return DEFAULT_COLOR;
        }
    }

    public static int getThemeColorWithAlpha(Context context, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(getThemeColor(context), alpha);
    }

    /** Text takes the colour; a round photo takes it as its ring; any other image is tinted with it. */
    public static void applyTheme(Context context, View view) {
        int color = getThemeColor(context);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof CircularImageViewNew) {
            ((CircularImageViewNew) view).setBorderColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
