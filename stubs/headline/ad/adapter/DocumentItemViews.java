// Stands in for the vimedia SDK's Pangle adapter (com.libAD.adapter.HeadlineAdapter, not served) under the name its
// feed callback gives it: whether native banners are on, the shown banners by ad id, and closing one.
package headline.ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.vimedia.ad.common.ADParam;

import java.util.HashMap;

public class DocumentItemViews {
    public boolean enabled = true;
    public final HashMap<Integer, View> bannerLayouts = new HashMap<>();

    /** The banner goes and the ad is closed. */
    public void dismissAd(ADParam adParam) {
        View view = bannerLayouts.remove(adParam.getId());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        adParam.setStatusClosed();
    }
}
