// Stands in for the DP content SDK's base of the draw feed's pages (the SDK is not served): each page is a plain
// empty view that keeps the item bound to it; the SDK's player and ad views are not here.
package app.draw.comment;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.ad.view.DrawPagerAdapter;

public class DrawItemHolder extends DrawPagerAdapter.ViewHolder<Object> {
    public final DrawPageFragment host;
    public final DrawPageFragment.PageCallback pageCallback;
    public final DPWidgetDrawParams drawParams;
    public Object item;

    public DrawItemHolder(DrawPageFragment host, DrawPageFragment.PageCallback pageCallback,
            DPWidgetDrawParams drawParams) {
        this.host = host;
        this.pageCallback = pageCallback;
        this.drawParams = drawParams;
    }

    @Override
    public Object createView() {
        return new FrameLayout(host.getResContext());
    }

    @Override
    public void initView(Object data, int position, View itemView) {
        // the empty page has no child views to look up
    }

    @Override
    public void bindData(boolean isBound, Object data, int position, View itemView) {
        item = data;
    }

    @Override
    public void recycle() {
        item = null;
    }
}
