// The DP content SDK's toast helper under its draw page's package name: app.core.feature.content.ui.utils.NewsToastUtils.
package app.dp.core.content.module.utils;

import android.content.Context;

import com.bytedance.sdk.dp.DPToastType;

public final class NewsToastUtils {
    private NewsToastUtils() {
    }

    public static void show(Context context, String text, DPToastType type) {
        app.core.feature.content.ui.utils.NewsToastUtils.show(context, text, type);
    }
}
