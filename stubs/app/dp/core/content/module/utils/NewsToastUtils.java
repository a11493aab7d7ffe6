// Stands in for the DP content SDK's toast helper (the SDK is not served): shows the text as a short toast.
package app.dp.core.content.module.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public final class NewsToastUtils {
    private NewsToastUtils() {
    }

    public static void show(Context context, String text, DPToastType type) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
