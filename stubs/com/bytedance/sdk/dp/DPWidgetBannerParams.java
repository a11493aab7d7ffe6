package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's Banner widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetBannerParams {
    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }
}
