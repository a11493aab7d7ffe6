package app.core.log;

import android.util.Log;

/** The player layers' debug log. */
public final class LayerLog {
    private LayerLog() {
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
