/*
 * Binds a layout with an image, two texts and a button to CleanFragmentRef. Views are found by id
 * into a five-element array and passed, cast to their types, to the superclass constructor. The
 * dirty flag starts at -1, goes to 1 in the constructor's invalidateAll() and to 0 when
 * executeBindings() runs; nothing else is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PreviewImageBinding extends CleanFragmentRef {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pre_iv, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pre_title_tv, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pre_desc_tv, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.pre_deep_clean_btn, 4);
    }
    public long mDirtyFlags = -1;
    public PreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is one more than the highest slot, 4 for pre_deep_clean_btn; adding an id at slot
        // 5 needs this raised to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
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

    /**
     * Always false, because localFieldCount 0 was passed to the superclass and no observable
     * fields are watched.
     */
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
