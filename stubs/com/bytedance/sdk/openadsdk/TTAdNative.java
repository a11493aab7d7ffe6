// Stands in for the Pangle ad SDK's type of the same name (com.bytedance.sdk.openadsdk, not served): the members
// that the app's vendor callbacks (headline/ad/adapter, app/ad/splash) call. No ad is loaded here; a test hands them one.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
