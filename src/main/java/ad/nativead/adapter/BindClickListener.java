/*
 * On a click, calls RewardAdWrapper.reportClose$default with the stored wrapper and the arguments
 * null, 1, null. If no wrapper was supplied, clicks do nothing.
 */
package ad.nativead.adapter;

import android.view.View;

import ad.manager.callback.RewardAdWrapper;

public final class BindClickListener implements View.OnClickListener {
    public final RewardAdWrapper holder;

    public BindClickListener(RewardAdWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        RewardAdWrapper wrapper = this.holder;
        int flag = Debug.flag;
        if (wrapper != null) {
            RewardAdWrapper.reportClose$default(wrapper, null, 1, null);
            return;
        }
    }
}
