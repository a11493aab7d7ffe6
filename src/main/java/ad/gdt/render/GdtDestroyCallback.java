package ad.gdt.render;

import android.util.Log;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vimedia.ad.common.ADParam;

/**
 * Close hook set on ADParam; it destroys the SDK ad object. A null ad is skipped.
 */
public class GdtDestroyCallback implements ADParam.o00OoO0 {
    public final NativeUnifiedADData nativeAd;

    public GdtDestroyCallback(NativeUnifiedADData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void O0o0o() {
        NativeUnifiedADData data = nativeAd;
        if (data != null) {
            data.destroy();
            Log.i("ad-gdt", "nativeUnifiedADData  destroy");
        }
    }
}
