package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's VideoCard widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetVideoCardParams {
    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }
}
