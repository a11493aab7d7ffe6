/*
 * Binds a grid item with a title, an author line and three images laid out in a row, and holds no
 * variables, includes or observables. mapBindings fills seven slots, with the root at 0 and the
 * rest taken from viewIdMap. The private constructor passes them to ImageGridBaseBinding in that
 * class's parameter order, which is not slot order. dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class ImageGridBinding extends ImageGridBaseBinding {

    /**
     * Maps view ids to slots 1 to 6. Slot 0 holds the root, so the slot count given to mapBindings
     * is 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public ImageGridBinding(DataBindingComponent bindingComponent, View view) {
        // Passing null for includes means no other binding is embedded in this layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ImageGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FontScaleTextView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Clears the layout tag used during mapping, now that the views are bound.
        super.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 1 and schedules the first binding pass.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.item_title_tv, 1);
        viewIdMap.put(R.id.item_img_layout, 2);
        viewIdMap.put(R.id.item_img1_iv, 3);
        viewIdMap.put(R.id.item_img2_iv, 4);
        viewIdMap.put(R.id.item_img3_iv, 5);
        viewIdMap.put(R.id.item_author_tv, 6);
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
