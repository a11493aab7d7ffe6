// Stands in for the DP content SDK's banner page of the draw feed (the SDK is not served): an empty page
// (DrawItemHolder); its listeners are the page's own PageCallback.
package app.draw.comment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawBannerHolder extends DrawItemHolder {
    public DrawBannerHolder(DrawPageFragment host, DrawPageFragment.PageCallback itemListener,
            DrawPageFragment.PageCallback pageCallback, DPWidgetDrawParams drawParams) {
        super(host, pageCallback, drawParams);
    }
}
