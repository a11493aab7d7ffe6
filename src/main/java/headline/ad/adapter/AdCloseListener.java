/*
 * Bridges the view layer's close callback to the ad request: closing an ad reports the open as
 * successful, then marks the request closed.
 */
package headline.ad.adapter;

import com.vimedia.ad.common.ADParam;

import headline.core.base.view.AdCallbacks;

public class AdCloseListener implements AdCallbacks.CloseListener {
    public final ADParam adParam;

    public AdCloseListener(ADParam adParam) {
        this.adParam = adParam;
    }

    @Override
    public void onAdClosed() {
        adParam.openSuccess();
        adParam.setStatusClosed();
    }
}
