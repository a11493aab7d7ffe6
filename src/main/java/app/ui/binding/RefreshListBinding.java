/*
 * Abstract holder for a refresh list layout: an included ErrorLayoutBinding, a swipe-refresh
 * container, its recycler view and the ConstraintLayout root, each stored once by the constructor
 * in a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * This field holds the included layout's binding, not a view, so that layout's own views are
     * reached through it.
     */
    public final ErrorLayoutBinding navBar;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                              ErrorLayoutBinding navBar, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.navBar = navBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
