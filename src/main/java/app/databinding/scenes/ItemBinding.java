/*
 * Binds a list item made of a ConstraintLayout root, an image and a text view. The constructor
 * maps the view tree into a three-slot array, hands the child views to ItemBindingBase, tags the
 * view with this binding and marks it dirty so a rebind is scheduled. The layout has no variables
 * or observed fields, so a rebind only clears dirtyFlags.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ItemBinding extends ItemBindingBase {

    /**
     * Maps the image and text ids to slots 1 and 2 of the array from mapBindings; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Single bit: 1 after invalidateAll, 0 after executeBindings; the initial -1 sets every bit
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.item_iv, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.item_tv, 2);
    }

    public ItemBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag served only for mapping it into slot 0 and is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
