package app.core.sdk.dp.widget.util;

import android.util.Log;

/** The content widgets' error log. */
public final class LayerLog {
    private LayerLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
