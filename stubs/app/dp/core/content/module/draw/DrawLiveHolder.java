// Stands in for the DP content SDK's live room page of the draw feed (the SDK is not served): an empty page
// (DrawItemHolder); its listeners are the page's own PageCallback.
package app.dp.core.content.module.draw;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.comment.DrawItemHolder;
import app.draw.comment.DrawPageFragment;

public class DrawLiveHolder extends DrawItemHolder {
    public DrawLiveHolder(DrawPageFragment host, DrawPageFragment.PageCallback pageCallback,
            DPWidgetDrawParams drawParams, DrawPageFragment.PageCallback videoListener,
            DrawPageFragment.PageCallback interactListener, String category, int scene) {
        super(host, pageCallback, drawParams);
    }
}
