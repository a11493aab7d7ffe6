// Stands in for the DP content SDK's native ad page of the draw feed (the SDK is not served): an empty page
// (DrawItemHolder); its listeners are the page's own PageCallback.
package app.dp.core.content.module.draw;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.comment.DrawItemHolder;
import app.draw.comment.DrawPageFragment;

public class DrawNativeAdHolder extends DrawItemHolder {
    public DrawNativeAdHolder(DrawPageFragment host, DrawPageFragment.PageCallback itemListener,
            DrawPageFragment.PageCallback pageCallback, DPWidgetDrawParams drawParams) {
        super(host, pageCallback, drawParams);
    }
}
