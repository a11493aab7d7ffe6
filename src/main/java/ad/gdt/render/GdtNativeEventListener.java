package ad.gdt.render;

import android.util.Log;
import android.view.View;

import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.core.ads.nativead.NativeAdData;
import ad.sdk.info.util.SDKInfoUtils;

/**
 * Relays the SDK's events for one native ad to its ADParam and, when the app status changes, to
 * the download listener on its NativeAdData.
 */
public class GdtNativeEventListener extends NativeADEventListenerWithClickInfo {
    public final GdtNativeRenderer renderer;
    public final ADParam adParam;
    public final NativeUnifiedADData nativeAd;
    public final NativeAdData adData;

    @Override
    public void onADClicked(View view) {
        adParam.onClicked();
    }

    @Override
    public void onADError(AdError error) {
        // Only logs; the ad's status on ADParam is left as it was.
        Log.i("ad-gdt", SDKInfoUtils.builder("GDTNativeRendererAgent AdError = ").append(error.getErrorMsg()).toString());
    }

    @Override
    public void onADExposed() {
        adParam.onADShow();
    }

    @Override
    public void onADStatusChanged() {
        // forward the app's download / install state to the download listener
        if (nativeAd == null) {
            return;
        }
        // Status 1 gets one listener call, while 4 and 8 share a final call that, for 4, follows a
        // progress report. Any other value is ignored. Each step rechecks adData and its listener
        // for null.
        int appStatus = nativeAd.getAppStatus();
        if (appStatus == 1) {
            if (adData != null) {
                NativeData.O0o0o downloadListener = adData.mDownloadListener;
                if (downloadListener != null) {
                    downloadListener.o00OoO0();
                }
            }
        } else if (appStatus == 4 || appStatus == 8) {
            if (appStatus == 4 && adData != null) {
                NativeData.O0o0o downloadListener = adData.mDownloadListener;
                if (downloadListener != null) {
                    downloadListener.o0OOOO00(nativeAd.getProgress());
                }
            }
            if (adData != null) {
                NativeData.O0o0o downloadListener = adData.mDownloadListener;
                if (downloadListener != null) {
                    downloadListener.o0ooO0Oo();
                }
            }
        }
    }

    public GdtNativeEventListener(GdtNativeRenderer renderer, ADParam adParam, NativeUnifiedADData nativeAd, NativeAdData adData) {
        this.renderer = renderer;
        this.adParam = adParam;
        this.nativeAd = nativeAd;
        this.adData = adData;
    }
}
