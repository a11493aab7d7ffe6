/*
 * Forwards dislike-dialog events for an express banner. Showing the dialog is reported as an ad
 * show, and picking a reason passes the param to adapter.onDislikeSelected. Cancelling only logs.
 */
package headline.ad.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

public class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final HeadlineAdapter adapter;
    public final ADParam adParam;

    public ExpressDislikeCallback(HeadlineAdapter adapter, ADParam adParam) {
        this.adapter = adapter;
        this.adParam = adParam;
    }

    @Override
    public void onCancel() {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
    }

    @Override
    public void onSelected(int index, String value, boolean enforce) {
        adapter.onDislikeSelected(adParam);
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onSelected --- " + " value = " + value);
    }

    @Override
    public void onShow() {
        // In the banner flow this reports onADShow in addition to the interaction listener's
        // onAdShow.
        adParam.onADShow();
    }
}
