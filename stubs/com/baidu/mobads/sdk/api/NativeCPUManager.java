// Stand-in for the Baidu content (CPU) SDK's NativeCPUManager, which is not served here.
// It sends no request: every load answers its listener with "no content" (onAdError).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final String NO_CONTENT = "no content: content SDK stand-in";
    public static final int NO_CONTENT_CODE = -1;

    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        this.timeoutMillis = millis;
    }

    /** Loads page [page] of channel [channelId]: the stand-in has no content and says so. */
    public void loadAd(int page, int channelId, boolean refresh) {
        if (listener != null) {
            listener.onAdError(NO_CONTENT, NO_CONTENT_CODE);
        }
    }
}
