package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's LiveCard widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetLiveCardParams {
    private DPWidgetLiveCardParams() {
    }

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }
}
