/*
 * Acts as a StateLayoutListener that hands its NativeData the view group and view list given to
 * bindView, together with full-size FrameLayout parameters.
 */
package ad.nativead.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.download.model.StateLayoutListener;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class NativeAdBinder implements StateLayoutListener {
    public final NativeData nativeData;

    public NativeAdBinder(NativeData nativeAdData) {
        this.nativeData = nativeAdData;
    }

    @Override
    public final void bindView(Object nativeAdView, Object viewList) {
        NativeData data = this.nativeData;
        int flag = Debug.flag;
        Preconditions.checkNotNullParameter(data, StringCipher.decode(new byte[]{}, 129));
        // The Object arguments are cast to ViewGroup and List, so other types throw
        // ClassCastException. Passing -1 for both width and height means MATCH_PARENT.
        data.oOO00oo(((ViewGroup) nativeAdView), (List) viewList, new FrameLayout.LayoutParams(-1, -1));
        return;
    }
}
