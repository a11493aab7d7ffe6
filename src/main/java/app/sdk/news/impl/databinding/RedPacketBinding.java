package app.sdk.news.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ErrorLayoutBinding;
import app.ui.binding.HeaderBaseBinding2;
import cn.umvandroiduq.ptctsalloy.R;

/**
 * The hot news page's binding (news_fragment_hot_news): the header over the refresh list, with the error
 * layout included. Its observers read the refresh layout as AppConfigHolder and the error layout as rootContainer.
 */
public class RedPacketBinding extends HeaderBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{R.layout.news_layout_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_layout, 2);
        viewIdMap.put(R.id.status_bar_view, 3);
        viewIdMap.put(R.id.header_back_iv, 4);
        viewIdMap.put(R.id.header_title_tv, 5);
        viewIdMap.put(R.id.refresh_layout, 6);
        viewIdMap.put(R.id.refresh_recycler, 7);
    }

    public final XSwipeRefreshLayout AppConfigHolder;
    public final ErrorLayoutBinding rootContainer;

    public long dirtyFlags = -1;

    public RedPacketBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private RedPacketBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (ErrorLayoutBinding) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (XSwipeRefreshLayout) bindings[6],
                (XRecyclerView) bindings[7],
                (ConstraintLayout) bindings[0],
                (EmptyStatusBarView) bindings[3]);
        this.AppConfigHolder = refreshLayout;
        this.rootContainer = layoutError;
        setContainedBinding(layoutError);
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        layoutError.executeBindingsInternal();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return layoutError.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
