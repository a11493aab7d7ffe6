package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's Bubble widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetBubbleParams {
    private DPWidgetBubbleParams() {
    }

    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }
}
