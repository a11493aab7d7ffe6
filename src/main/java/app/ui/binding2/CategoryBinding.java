/*
 * Binds a layout that has no variables. The public constructor collects the root and four
 * id-mapped views into a five-slot array. The private constructor casts them into the superclass's
 * typed parameters, keeps the ConstraintLayout root and marks the binding dirty. Later rebinds
 * only clear the dirty flag under the object's lock, since no expressions are evaluated.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class CategoryBinding extends CleanCardViews {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * highest index, 4, gives the array size 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.fit_inset, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tabs, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.cate_loading, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pagers, 4);
    }
    /**
     * Set to -1 after super() returns and before the constructor body runs, then to 1 by
     * invalidateAll(). Any nonzero value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;
    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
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
