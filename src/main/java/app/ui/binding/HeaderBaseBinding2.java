package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the header-and-refresh-list layout (HeaderRefreshBinding maps them). The included error
 * layout stands under both names its callers use, errorLayout and layoutError.
 */
public abstract class HeaderBaseBinding2 extends ViewDataBinding {
    public final ErrorLayoutBinding errorLayout;
    public final ErrorLayoutBinding layoutError;
    public final ImageView backButton;
    public final ConstraintLayout headerLayout;
    public final TextView titleView;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final EmptyStatusBarView statusBarView;

    public HeaderBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                              ErrorLayoutBinding layoutError, ImageView backButton, ConstraintLayout headerLayout,
                              TextView titleView, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView,
                              ConstraintLayout rootLayout, EmptyStatusBarView statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = layoutError;
        this.layoutError = layoutError;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.statusBarView = statusBarView;
    }
}
