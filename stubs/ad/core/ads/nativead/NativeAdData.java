// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its GDT adapter names:
// the SDK core's native ad, headline.core.base.view.NativeAdData under this name.
package ad.core.ads.nativead;

import android.content.Context;

import java.util.ArrayList;

import com.vimedia.ad.common.ADParam;

public class NativeAdData extends headline.core.base.view.NativeAdData {
    public NativeAdData(Context context, ADParam adParam) {
        super(context, adParam);
        mImageList = new ArrayList<>(); // the GDT adapter adds the ad's images to it
    }
}
