package support.ui.widget.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The load-more listener of XSwipeRefreshLayout: its load call asks for the next items. */
public interface OnItemsRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void refreshItems();

    @Override
    default void onRefresh() {
        refreshItems();
    }
}
