/*
 * Binds a card with one image, a title and an author text, and holds no variables, includes or
 * observed fields. The root and three id-mapped views are collected into four slots and passed to
 * CardBaseBinding. Its parameter order (author, image, title, root) differs from slot order.
 * hasPendingBindings reports true from construction until the first executeBindings clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class ImageTextBinding extends CardBaseBinding {

    /**
     * Holds slots 1 to 3. Together with the root in slot 0, this gives the array size of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public ImageTextBinding(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ImageTextBinding(DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontScaleTextView) bindings[3],
                (ImageView) bindings[1],
                (FontScaleTextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Drops the layout tag that mapBindings relied on to find the root.
        super.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flag 1 plus requestRebind gives the first pass on the next frame.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.item_iv  , 1);
        viewIdMap.put(R.id.item_title_tv , 2);
        viewIdMap.put(R.id.item_author_tv , 3);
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
        // No observables are registered, so every field change is reported as unhandled.
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
