// Stands in for the DP content SDK's draw (full-screen video) page (the SDK is not served): a pager of the feed's
// pages (DrawAdapter, over app.draw.ad.view.DrawPagerAdapter) and the drag tip (AdDrawHost) that shows once, when
// the feed first has pages. The SDK loads no feed here, so the pager stays empty.
package app.draw.comment;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.dp.core.content.module.draw.DrawAdapter;
import app.draw.ad.view.AdDrawHost;

public class DrawPageFragment extends Fragment {
    public final PageCallback pageCallback = new PageCallback(this);
    public DPWidgetDrawParams drawParams;
    /** Whether the red packet's first tip follows the drag tip (the SDK's settings say; none here). */
    public boolean showRedFirstTip;
    public ViewPager pager;
    public DrawAdapter adapter;
    public AdDrawHost dragTip;
    private boolean dragTipShown;

    public static DrawPageFragment newInstance(DPWidgetDrawParams drawParams) {
        DrawPageFragment fragment = new DrawPageFragment();
        fragment.drawParams = drawParams;
        return fragment;
    }

    /** The activity that holds the page. */
    public Context getHostContext() {
        return getActivity();
    }

    /** The context whose resources the page's texts and views come from. */
    public Context getResContext() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getResContext();
        FrameLayout root = new FrameLayout(context);
        pager = new ViewPager(context);
        adapter = new DrawAdapter(this, drawParams);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (!dragTipShown && adapter.getCount() > 0) {
                    dragTipShown = true;
                    dragTip.show(new PageCallback.DragTipHolder(pageCallback));
                }
            }
        });
        pager.setAdapter(adapter);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View tip = new View(context);
        tip.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        tip.setVisibility(View.GONE);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        root.addView(tip, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        dragTip = new AdDrawHost(tip);
        return root;
    }

    /** The page's callback for its pages; every listener of a page is this one. */
    public static class PageCallback {
        public final DrawPageFragment fragment;

        public PageCallback(DrawPageFragment fragment) {
            this.fragment = fragment;
        }

        /** What asks the drag tip to show: the page's callback. */
        public static class DragTipHolder {
            public final PageCallback outer;

            public DragTipHolder(PageCallback outer) {
                this.outer = outer;
            }
        }
    }
}
