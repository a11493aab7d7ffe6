/*
 * Binds a three-view layout, two FrameLayouts and a close ImageView under a ConstraintLayout root,
 * with no variables to evaluate. The private constructor casts the mapped views for BindingBase,
 * keeps the root in its own final field, tags the root with this binding and calls
 * invalidateAll(). The first rebind request therefore comes during construction.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RedPackPlusBinding extends BindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.red_pack_plus_img_layout, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.red_pack_plus_ad_layout, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.red_pack_plus_close_iv, 3);
    }
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;
    public RedPackPlusBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: 0 for the root and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ad layout (slot 2), close icon (slot 3), then image layout (slot 1). The
        // two FrameLayouts share a type, so swapping them still compiles and runs but hands each
        // one to the other's parameter.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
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
