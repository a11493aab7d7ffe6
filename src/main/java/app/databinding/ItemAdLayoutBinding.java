/*
 * Binds an ad item layout with a ConstraintLayout root, a TextView and a FrameLayout, and no
 * variables. mapBindings fills three slots: the root goes in slot 0 and the two ids go in slots 1
 * and 2. The superclass receives the two child views, while the root is kept in mboundView0. Dirty
 * tracking works as in HomeBinding: invalidateAll sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import androidx.databinding.DataBindingComponent;

public class ItemAdLayoutBinding extends HomeState {

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.item_tv, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.item_ad_layout, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll runs, so hasPendingBindings is true from the
     * start.
     */
    public long mDirtyFlags = -1L;

    public ItemAdLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then passed on to the super constructor
    private ItemAdLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass: slot 2 (item_ad_layout) as a FrameLayout comes
        // before slot 1 (item_tv) as a TextView.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
