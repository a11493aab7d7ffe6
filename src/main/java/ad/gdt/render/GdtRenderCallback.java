package ad.gdt.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import ad.core.ads.nativead.NativeAdData;

/**
 * Bind request for one loaded ad. The actual binding is delegated to GdtNativeRenderer.bindAdView.
 */
public class GdtRenderCallback implements NativeData.o0ooO0Oo {
    public final GdtNativeUnifiedListener listener;
    public final NativeUnifiedADData nativeAd;
    public final NativeAdData adData;

    @Override
    public void O0o0o(final ViewGroup adContainer, final List<View> clickView, FrameLayout.LayoutParams params) {
        // the container must be attached to a window before the ad is bound; retry later otherwise
        if (((ViewGroup) adContainer.getParent() == null)) {
            // Only one retry is made, after 200 ms. If the container still has no parent then, the
            // ad stays unbound.
            adContainer.postDelayed(new GdtPostRenderRunnable(this, adContainer, clickView), 200);
        } else {
            GdtNativeRenderer.bindAdView(listener.renderer, adContainer, clickView, nativeAd, listener.adParam, adData);
        }

    }

    public GdtRenderCallback(GdtNativeUnifiedListener listener, NativeUnifiedADData nativeAd, NativeAdData adData) {
        this.listener = listener;
        this.nativeAd = nativeAd;
        this.adData = adData;
    }
}
