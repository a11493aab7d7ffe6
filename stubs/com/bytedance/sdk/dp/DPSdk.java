package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the ByteDance content (DP) SDK's entry, which no registry serves: the SDK is not here,
 * so a start never succeeds and its listener is told so.
 */
public final class DPSdk {
    private DPSdk() {
    }

    public static void init(Context context, DPSdkConfig config) {
        if (config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }
}
