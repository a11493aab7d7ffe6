/*
 * Binds a preview list item with a title, a preview image and an author text, and holds no
 * variables or observables. Four mapped slots are passed to ContentBaseBinding as author, image,
 * title and root. executeBindings only clears dirtyFlags, since the layout has no expressions.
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

public class PreviewItemBinding extends ContentBaseBinding {

    /**
     * Slots 1 to 3 for title, image and author. The array size of 4 counts the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public PreviewItemBinding(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private PreviewItemBinding(DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontScaleTextView) bindings[3],
                (ImageView) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the layout tag that mapBindings used.
        super.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flag 1 and a rebind request make the binding pending until its first pass.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.item_title_tv , 1);
        viewIdMap.put(R.id.item_pre_iv , 2);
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
        // No observed fields exist, so every change returns false.
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
