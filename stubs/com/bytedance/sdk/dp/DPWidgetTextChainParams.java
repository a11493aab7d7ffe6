package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's TextChain widget settings (not served): the SDK shows no content here, so it holds none. */
public final class DPWidgetTextChainParams {
    private DPWidgetTextChainParams() {
    }

    public static DPWidgetTextChainParams obtain() {
        return new DPWidgetTextChainParams();
    }
}
