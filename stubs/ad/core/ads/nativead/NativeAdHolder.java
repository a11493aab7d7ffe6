// Stands in for the vimedia ad SDK's core (not served): the frame that a shown native ad of its Baidu adapter sits in.
package ad.core.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdHolder extends FrameLayout {
    public NativeAdHolder(Context context) {
        super(context);
    }
}
