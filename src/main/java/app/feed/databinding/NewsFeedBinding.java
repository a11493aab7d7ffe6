package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import cn.umvandroiduq.ptctsalloy.R;
import app.common.core.ui.databinding.LayoutBinding;

/** The news feed page (layout nf__fragment_news_feed): its loading state layout with the list inside. */
public class NewsFeedBinding extends LayoutBinding {
    public final SwipeRefreshLoadingStateLayout loadingLayout;
    public final RecyclerView recyclerView;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }


    public NewsFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NewsFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.loadingLayout = (SwipeRefreshLoadingStateLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.loadingLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewsFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nf__fragment_news_feed, parent, attachToParent);
    }
}
