package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's Video widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetVideoParams {
    private DPWidgetVideoParams() {
    }

    public static DPWidgetVideoParams obtain() {
        return new DPWidgetVideoParams();
    }
}
