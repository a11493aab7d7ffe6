/*
 * Handles the SDK's load result for an express banner. A load error or an empty list fails the
 * open. Otherwise, the first ad gets an ExpressBannerInteractionListener and an
 * ExpressDislikeCallback and is then rendered, so display happens later in onRenderSuccess.
 */
package headline.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import java.util.List;

import headline.core.base.app.AdContainer;
import headline.core.base.app.AppHolder;

public class ExpressBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final HeadlineAdapter adapter;
    public final ADParam adParam;
    public final AdContainer container;

    public ExpressBannerLoadListener(HeadlineAdapter adapter, ADParam adParam, AdContainer container) {
        this.adapter = adapter;
        this.adParam = adParam;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- " + "onError " + " code = " + code + "   message = " + message);
        adParam.openFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- " + "oonNativeExpressAdLoad ");
        // The current activity is read before the list is checked, and it is used only as the
        // dislike host when there is no container.
        Activity ctx = AppHolder.getInstance().getCurrentActivity();
        if (ads == null || ads.size() == 0) {
            adParam.openFail("", "Data list is null");
            return;
        }
        // Only the first ad is used and any others in the list are ignored.
        TTNativeExpressAd ad = ads.get(0);
        // request_id is copied into the param only when the media extra info holds a non-empty
        // string for it.
        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            adParam.setExtraInfo("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }
        adParam.onDataLoaded();
        // The status is checked after onDataLoaded. A param closed by then gets no listeners and
        // no render, so nothing is shown.
        if (adParam.getStatus() != ADParam.ADItemStaus_Closed) {
            ad.setExpressInteractionListener(new ExpressBannerInteractionListener(adapter, adParam, container));
            // The dislike dialog is hosted by the container's activity when there is one, and
            // otherwise by the current activity.
            ad.setDislikeCallback(container != null ? container.getActivity() : ctx, new ExpressDislikeCallback(adapter, adParam));
            ad.render();
        }
    }
}
