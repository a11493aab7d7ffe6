// Stands in for the DP content SDK's video page of the draw feed (the SDK is not served; there is no player): an
// empty page (DrawItemHolder); its listeners are the page's own PageCallback.
package app.draw.comment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawPlayerHolder extends DrawItemHolder {
    public DrawPlayerHolder(DrawPageFragment host, DrawPageFragment.PageCallback pageCallback,
            DPWidgetDrawParams drawParams, DrawPageFragment.PageCallback videoListener,
            DrawPageFragment.PageCallback interactListener, String category,
            DrawPageFragment.PageCallback itemListener, DrawPageFragment.PageCallback progressListener,
            DrawPageFragment.PageCallback guideListener, int scene) {
        super(host, pageCallback, drawParams);
    }
}
