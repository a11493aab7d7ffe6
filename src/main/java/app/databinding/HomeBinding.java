/*
 * Binds the home layout's root scroll view and its six child views to typed fields, with no layout
 * variables to update. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 as the root. The private constructor casts those slots and hands them to the
 * superclass. mDirtyFlags is the only state: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import androidx.databinding.DataBindingComponent;

public class HomeBinding extends RecyclerLayoutBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding counts as pending before any rebind; the constructor then sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.header_recycler, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.home_recycler, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.recommend, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.chara_recycler, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.jump_recycler, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.content_layout, 6);
    }


    public HomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the slot count: the root plus the six ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then passed on to the super constructor
    private HomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot, or a ClassCastException
        // is thrown; for example, slot 4 (chara_recycler) must be a RecyclerView.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[4],
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (NestedScrollView) bindings[0]);
        this.contentScrollView.setTag(null);
        // Stores this binding on the view under the library's dataBinding key, so it can be looked
        // up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the dirty state.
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
