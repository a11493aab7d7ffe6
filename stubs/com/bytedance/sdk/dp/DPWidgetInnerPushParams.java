package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's InnerPush widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetInnerPushParams {
    private DPWidgetInnerPushParams() {
    }

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }
}
