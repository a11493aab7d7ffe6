// Stands in for the DP content SDK's toast (the SDK is not served): a short toast of the text; the kind NONE has no icon.
package app.core.feature.content.ui.utils;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public final class NewsToastUtils {
    private NewsToastUtils() {
    }

    public static void show(Context context, String text, DPToastType type) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
