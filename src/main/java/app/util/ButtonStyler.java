package app.util;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

/** Paints buttons, headers and icons in the studio's theme colour. */
public class ButtonStyler {

    public static void applyStyle(View view) {
        view.setBackgroundColor(ColorUtils.getThemeColor(view.getContext()));
    }

    public static void tintIcon(ImageView icon) {
        icon.setColorFilter(ColorUtils.getThemeColor(icon.getContext()), PorterDuff.Mode.SRC_IN);
    }
}
