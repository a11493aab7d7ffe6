// Stands in for the vimedia SDK's Pangle adapter (com.libAD.adapter, not served): the log tag its callbacks write under,
// whether native banners are on, the shown views and express ads by ad id, and closing or releasing an ad.
package com.libAD.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vimedia.ad.common.ADParam;

import java.util.HashMap;

public class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";

    public boolean enabled = true;
    public final HashMap<Integer, View> bannerLayouts = new HashMap<>();
    public final HashMap<Integer, View> bannerViews = new HashMap<>();
    public final HashMap<Integer, View> plaqueViews = new HashMap<>();
    public final HashMap<Integer, Boolean> adShownStates = new HashMap<>();
    public final HashMap<Integer, TTNativeExpressAd> expressAds = new HashMap<>();

    /** The native banner goes and the ad is closed. */
    public void dismissAd(ADParam adParam) {
        removeView(bannerLayouts.remove(adParam.getId()));
        adParam.setStatusClosed();
    }

    /** The user disliked the banner: it goes and the ad is closed. */
    public void onDislikeSelected(ADParam adParam) {
        removeView(bannerViews.remove(adParam.getId()));
        adParam.setStatusClosed();
    }

    /** The ad is done: its express ad and views are let go. */
    public void releaseAd(ADParam adParam) {
        expressAds.remove(adParam.getId());
        removeView(plaqueViews.remove(adParam.getId()));
        removeView(bannerViews.remove(adParam.getId()));
    }

    private static void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
