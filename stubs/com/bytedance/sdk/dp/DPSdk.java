package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the ByteDance content (DP) SDK's entry, which no registry serves: the SDK is not here,
 * so a start never succeeds and its listener is told so, once: later starts are ignored, as a started
 * SDK ignores them.
 */
public final class DPSdk {
    private static boolean started;

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return dp.widget.factory.WidgetFactoryDelegate.instance;
    }

    public static synchronized void init(Context context, DPSdkConfig config) {
        if (started) {
            return;
        }
        started = true;
        app.core.feature.content.ui.utils.NewsSdkFacade.context = context.getApplicationContext();
        if (config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }
}
