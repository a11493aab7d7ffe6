/*
 * Binds a pull-to-refresh list layout with an included error layout, declaring its own view fields
 * rather than using a base class. The DataBindingComponent constructor maps four slots through
 * sIncludes and sViewsWithIds, then the field constructor stores them. The binding adopts the
 * included navBar and tags the root. mDirtyFlags is set to 2 by invalidateAll, gains bit 1 when
 * navBar reports a whole-object change, and is cleared by executeBindings, which then runs
 * navBar's pending bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RefreshListBinding extends ViewDataBinding {
    public final ErrorLayoutBinding navBar;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * The localFieldCount passed to the super constructor sets how many observable slots
     * ViewDataBinding tracks. The mapping constructor passes 1, for the included binding.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                              ErrorLayoutBinding navBar, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.navBar = navBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }


    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 the include named news_layout_error inside the root, 2 the refresh
        // layout, 3 the recycler.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"news_layout_error"},
                new int[]{1},
                new int[]{ R.layout.news_layout_error });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.refresh_recycler, 3);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the field constructor, which stores the typed views from their slots.
        this(bindingComponent, root, 1
                , (ErrorLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.refresh.XSwipeRefreshLayout) bindings[2]
                , (androidx.appcompat.widget.refresh.recycler.XRecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        if (navBar != null) {
            // Makes navBar a child binding, so its rebind requests pass through this one.
            setContainedBinding(navBar);
        }
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs navBar's pending bindings inside this pass.
        executeBindingsOn(navBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // navBar observes with the same owner as this binding.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. navBar is invalidated too before the rebind is
            // requested.
            mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty navBar keeps this binding pending even when mDirtyFlags is 0.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(ErrorLayoutBinding NavBar, int fieldId) {
        // Field id 0 is a whole-object change and sets bit 1. Other ids are not handled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
