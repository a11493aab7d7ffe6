package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's Grid widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetGridParams {
    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }
}
