// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// a vendor's native ad as the SDK's views draw it; data is the vendor's own ad object.
package headline.core.base.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

public class NativeAdData extends NativeData {
    public final Context context;
    public final ADParam adParam;
    public Object data;

    public NativeAdData(Context context, ADParam adParam) {
        this.context = context;
        this.adParam = adParam;
    }

    public void bindView(ViewGroup adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        oOO00oo(adView, clickViews, layoutParams);
    }
}
