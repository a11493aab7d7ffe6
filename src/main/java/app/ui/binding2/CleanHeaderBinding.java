package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

/** The news feed list's views (layout nf__inc_news_feed_list): the list inside its pull-to-refresh loading layout. */
public abstract class CleanHeaderBinding extends ViewDataBinding {
    public final RecyclerView feedList;
    public final SwipeRefreshLoadingStateLayout pullToRefresh;

    protected CleanHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView feedList, SwipeRefreshLoadingStateLayout pullToRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.feedList = feedList;
        this.pullToRefresh = pullToRefresh;
    }

    // The layout has no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
