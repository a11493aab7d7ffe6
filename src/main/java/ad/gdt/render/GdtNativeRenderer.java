package ad.gdt.render;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.vimedia.ad.common.ADParam;

import java.util.List;

import ad.core.ads.nativead.NativeAdData;
import app.util.coroutine.CoroutineUtils;

/**
 * The GDT adapter's native renderer: keeps the loaded ads by ad id and binds a drawn ad's views to the SDK's ad
 * object (GdtNativeUnifiedListener fills it, GdtRenderCallback binds through it).
 */
public class GdtNativeRenderer {
    /** The height / width ratio of the first ad image measured; 1 until one is. */
    public float imageRatio = 1.0f;
    public final SparseArray<NativeAdData> nativeDataMap = new SparseArray<>();

    /**
     * Moves the drawn ad's views into the SDK's container (with the media frame, holding the video's view if the
     * ad has one), which takes their place in the group, and hands it with the clickable views to the SDK.
     */
    public static void bindAdView(GdtNativeRenderer renderer, ViewGroup group, List clickViews,
                                  NativeUnifiedADData nativeAd, ADParam adParam, NativeAdData adData) {
        NativeAdContainer container = new NativeAdContainer(group.getContext());
        while (group.getChildCount() > 0) {
            View child = group.getChildAt(0);
            group.removeViewAt(0);
            container.addView(child, child.getLayoutParams());
        }
        FrameLayout mediaFrame = new FrameLayout(group.getContext());
        mediaFrame.setId(R.id.fl_mediaViewContainer);
        if (adData.mediaView != null) {
            CoroutineUtils.removeFromParent(adData.mediaView);
            mediaFrame.addView(adData.mediaView, new FrameLayout.LayoutParams(-1, -1));
        }
        container.addView(mediaFrame, new FrameLayout.LayoutParams(-1, -1));
        group.addView(container, new ViewGroup.LayoutParams(-1, -1));
        container.getViewTreeObserver().addOnGlobalLayoutListener(new AdLogoHider(container));
        nativeAd.setNativeAdEventListener(new GdtNativeEventListener(renderer, adParam, nativeAd, adData));
        nativeAd.bindAdToView(group.getContext(), container, null, (List<View>) clickViews);
    }
}
