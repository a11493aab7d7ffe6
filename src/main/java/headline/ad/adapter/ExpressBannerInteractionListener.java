/*
 * Receives the SDK's callbacks for one rendered express banner and forwards clicks, shows and
 * render failures to its ADParam. On a successful render it attaches the ad view to the screen,
 * reports openSuccess, and records the view in the adapter's bannerViews map under the param's id.
 * ExpressBannerLoadListener creates one instance for each loaded ad before calling render.
 */
package headline.ad.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import headline.core.base.app.AdContainer;
import headline.core.base.app.AppHolder;
import headline.core.config.store.model.AdConfig;
import headline.core.res.common.R;

public class ExpressBannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final HeadlineAdapter adapter;
    public final ADParam adParam;
    public final AdContainer adContainer;

    public ExpressBannerInteractionListener(HeadlineAdapter adapter, ADParam adParam, AdContainer adContainer) {
        this.adapter = adapter;
        this.adParam = adParam;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked --- " + " type = " + type);
        adParam.onClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow --- " + " type = " + type);
        adParam.onADShow();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail --- " + " code = " + code + "  msg = " + msg);
        adParam.openFail(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess --- " + " v = " + width + "  v1 = " + height);
        // If the param was closed while the ad was rendering, the view is not attached,
        // openSuccess is not reported and bannerViews gets no entry.
        if (adParam.getStatus() == ADParam.ADItemStaus_Closed) {
            return;
        }
        Activity ctx = AppHolder.getInstance().getCurrentActivity();
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      getCurrentActivity = " + ctx.toString() + " -- name:" + ctx.getClass().getName());
        // -2 is WRAP_CONTENT for both width and height, and the gravity pins the banner to the
        // bottom centre of its parent.
        FrameLayout.LayoutParams adsize = new FrameLayout.LayoutParams(-2, -2);
        adsize.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view.setId(R.id.dn_id_banner);

        FrameLayout root = new FrameLayout(AppHolder.getInstance().getCurrentActivity());
        // There are three placements: with a container and displayMode 0, the view is wrapped in a
        // new FrameLayout using adsize; with any other displayMode, the bare view is handed over
        // without these params; with no container, it goes straight into the current activity's
        // content using adsize.
        if (adContainer != null) {
            if(AdConfig.getConfig().displayMode == 0) {
                root.addView(view, adsize);
                adContainer.addADView(root,"banner");
            }else {
                adContainer.addADView(view,"banner");
            }
        } else {
            AppHolder.getInstance().getCurrentActivity().addContentView(view, adsize);
        }

        adParam.openSuccess();

        // The view is stored only on this path, after it has been attached and success has been
        // reported.
        adapter.bannerViews.put(adParam.getId(), view);
    }
}
