package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's VideoSingleCard widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetVideoSingleCardParams {
    private DPWidgetVideoSingleCardParams() {
    }

    public static DPWidgetVideoSingleCardParams obtain() {
        return new DPWidgetVideoSingleCardParams();
    }
}
