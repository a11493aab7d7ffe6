/*
 * Binds a pull-to-refresh container holding a RecyclerView to CleanHeaderBinding, with the
 * ConstraintLayout root kept in its own field. Construction maps three slots by id, passes the
 * list and the refresh layout up, registers the binding on the root and marks it dirty;
 * executeBindings() just clears that mark.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RefreshListBinding extends CleanHeaderBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pull_to_refresh, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.feed_list, 2);
    }
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;
    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes before the refresh layout from slot 1, matching the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * requestRebind() is called outside the lock after the flag is already 1, so whenever the
     * rebind runs it finds the flag nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
