package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's draw-video widget settings (not served): the ad code ids of its ad pages. */
public final class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adCodeId(String adCodeId) {
        this.mAdCodeId = adCodeId;
        return this;
    }

    public DPWidgetDrawParams nativeAdCodeId(String nativeAdCodeId) {
        this.mNativeAdCodeId = nativeAdCodeId;
        return this;
    }
}
