// Stands in for the DP content SDK's ad code helper (the SDK is not served): which kind of ad page a draw feed
// shows, from the ad code ids its settings give.
package app.support.ad.code;

import android.text.TextUtils;

public final class AdCodeUtils {
    private AdCodeUtils() {
    }

    /** A native ad page when only the native ad code id is given; an express ad code id comes first. */
    public static boolean isNativeAd(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }
}
