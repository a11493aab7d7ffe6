package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's Universal widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetUniversalParams {
    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }
}
