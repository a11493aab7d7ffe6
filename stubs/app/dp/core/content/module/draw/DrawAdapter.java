// Stands in for the DP content SDK's draw feed adapter (the SDK is not served): the pages of a DrawPageFragment,
// made by app.draw.ad.view.DrawPagerAdapter; every listener of its pages is the fragment's PageCallback.
package app.dp.core.content.module.draw;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.draw.ad.view.DrawPagerAdapter;
import app.draw.comment.DrawItemHolder;
import app.draw.comment.DrawPageFragment;

public class DrawAdapter extends DrawPagerAdapter<DrawItemHolder> {
    public final DrawPageFragment host;
    public final DPWidgetDrawParams drawParams;
    public final DrawPageFragment.PageCallback pageCallback;
    public final DrawPageFragment.PageCallback itemListener;
    public final DrawPageFragment.PageCallback videoListener;
    public final DrawPageFragment.PageCallback interactListener;
    public final DrawPageFragment.PageCallback progressListener;
    public final DrawPageFragment.PageCallback guideListener;
    /** The feed's category and scene: the SDK's settings give them; no feed comes here, so none is set. */
    public String category;
    public int scene;

    public DrawAdapter(DrawPageFragment host, DPWidgetDrawParams drawParams) {
        super(host.getResContext());
        this.host = host;
        this.drawParams = drawParams;
        pageCallback = host.pageCallback;
        itemListener = pageCallback;
        videoListener = pageCallback;
        interactListener = pageCallback;
        progressListener = pageCallback;
        guideListener = pageCallback;
    }
}
