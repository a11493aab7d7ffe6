// Stands in for the vimedia SDK's Pangle adapter (com.libAD.adapter.HeadlineAdapter, not served) under the name its
// splash callback gives it: the loaded splash ads by ad id.
package app.ad.splash;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.HashMap;

public class SplashAdHolder {
    public final HashMap<Integer, TTSplashAd> ads = new HashMap<>();
}
