/*
 * Forwards a click on whatever view this listener is set on to the layout's adContainer through
 * performClick, and does nothing while adContainer is null.
 */
package app.draw.ad.view;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

/**
 * 广告view 点击
 */
public class AdClickListener implements View.OnClickListener {

    public final DPDrawAdCommLayout layout;

    public AdClickListener(DPDrawAdCommLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        FrameLayout adContainer = layout.adContainer;
        if (adContainer != null) {
            adContainer.performClick();
        }
    }
}
