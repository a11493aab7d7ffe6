package app.ui.location.city.picker.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The picker's colours from resources. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
