/*
 * Binds a seven-slot layout with no variables to its superclass: the root and six id-mapped views
 * are cast and passed in a fixed order, and the binding registers itself on the root view.
 * invalidateAll() sets the dirty flag and asks for a rebind; executeBindings() only resets it, so
 * hasPendingBindings() turns false after the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ClipCleanBinding extends SupportFragmentManager {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.Title, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.titleHint, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.imageView3, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.linearLayoutCompat, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.clipText, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.clean_clip_btn, 6);
    }
    public long mDirtyFlags = -1;
    public ClipCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ClipCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own argument order, not slot order; for example
        // bindings[6], the clean_clip_btn Button, goes second. Reordering casts of different types
        // throws ClassCastException, while swapping the three TextViews silently exchanges them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mRootLayout is not declared in this class; it is read from the superclass after
        // bindings[0] has been passed to it.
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

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
