/*
 * Receives the result of a splash ad request and records it on the request's ADParam. Errors and
 * timeouts mark the load as failed, while a loaded ad is stored in the shared SplashAdHolder under
 * the param's id before the param is marked loaded.
 */
package app.ad.splash;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import app.common.log.AdLogger;

/**
 * 开屏广告请求回调
 */
public class HeadlineSplashListener implements TTAdNative.SplashAdListener {

    /**
     * Shared holder whose ads map receives each loaded ad, keyed by the ADParam id.
     */
    public final SplashAdHolder cache;
    public final ADParam adParam;

    public HeadlineSplashListener(SplashAdHolder cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }


    @Override
    public void onError(int errorCode, String message) {
        AdLogger.error(HeadlineAdapter.TAG, "HeadlineExpress      " + "errorCode" + errorCode + ",errorMessage=" + message);
        adParam.setStatusLoadFail(String.valueOf(errorCode), message);
    }

    @Override
    public void onTimeout() {
        adParam.setStatusLoadFail("", "time out");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        AdLogger.info(HeadlineAdapter.TAG, "HeadlineExpress      " + "开屏广告请求成功");
        // A null ad is reported as a failure, using the same text for both code and message.
        if (ttSplashAd == null) {
            //拉取失败
            String error = "ttSplashAd is null";
            AdLogger.error(HeadlineAdapter.TAG, "HeadlineExpress      " + error);
            adParam.setStatusLoadFail(error, error);
            return;
        }

        // The ad is stored before the status changes below, so it is already in the holder when
        // the param reports success.
        cache.ads.put(adParam.getId(), ttSplashAd);

        //记录 request_id
        if (ttSplashAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttSplashAd.getMediaExtraInfo().get("request_id"))) {
            adParam.setExtraInfo("request_id", (String) ttSplashAd.getMediaExtraInfo().get("request_id"));
        }
        adParam.onDataLoaded();
        adParam.setStatusLoadSuccess();
    }
}
