/*
 * Loads and tracks one express interstitial ("plaque"). A successful load renders the first ad,
 * and a successful render marks the param loaded and stores the ad, its view and a false
 * shown-flag in the adapter's maps under the param's id. onAdShow sets that flag to true. On
 * dismiss, the flag decides between openSuccess and openFail, and then the flag is removed and
 * adapter.releaseAd is called. Dismiss reads the flag, so it relies on render success having put
 * an entry there first.
 */
package headline.ad.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import java.util.List;

public class ExpressPlaqueAdListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineAdapter adapter;
    public final ADParam adParam;

    public ExpressPlaqueAdListener(HeadlineAdapter adapter, ADParam adParam) {
        this.adapter = adapter;
        this.adParam = adParam;
    }

    @Override
    public void onError(int code, String message) {
        Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed." + "errorCode=" + code + ",Msg=" + message);
        // Load errors here go to setStatusLoadFail, whereas the banner listeners use openFail.
        adParam.setStatusLoadFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Data-loaded is reported before the list is checked, so it fires even when the list then
        // fails as null or empty.
        adParam.onDataLoaded();
        if (ads != null && ads.size() > 0 && ads.get(0) != null) {
            final TTNativeExpressAd expressAd = ads.get(0);
            if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))) {
                adParam.setExtraInfo("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));
            }
            Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    adParam.onClicked();
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    // The flag is set to true before onADShow, so a dismiss coming after this
                    // point counts as a successful open.
                    adapter.adShownStates.put(adParam.getId(), true);
                    adParam.onADShow();
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // A render failure is reported as a load failure, and nothing is stored in the
                    // adapter's maps.
                    adParam.setStatusLoadFail(String.valueOf(code), msg);
                    Log.e(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
                }

                @Override
                public void onAdDismiss() {
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
                    // The open result is decided only at dismiss. For example, if the ad rendered
                    // and onAdShow fired, the flag is true and the outcome is openSuccess. If it
                    // rendered but was dismissed without onAdShow, the flag is false and the
                    // outcome is openFail.
                    if (adapter.adShownStates.get(adParam.getId()))
                        adParam.openSuccess();
                    else
                        adParam.openFail("", "ad is not show success");
                    // The flag is cleared before releaseAd, so a later render for the same id
                    // starts again from false.
                    adapter.adShownStates.remove(adParam.getId());

                    adapter.releaseAd(adParam);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    //返回view的宽高 单位 dp
                    Log.i(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
                    // The ad becomes loaded only after rendering. Until then the adapter holds no
                    // ad, view or flag for this id.
                    adParam.setStatusLoadSuccess();
                    adapter.expressAds.put(adParam.getId(), expressAd);
                    adapter.adShownStates.put(adParam.getId(), false);
                    adapter.plaqueViews.put(adParam.getId(), view);
                }
            });
            expressAd.render();
        } else {
            adParam.setStatusLoadFail("", "Data is null");
        }
    }
}
