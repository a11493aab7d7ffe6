/*
 * Concrete binding for a layout with a text view and two buttons. Three view ids map to slots 1 to
 * 3, mapBindings fills a four-slot array with the root in slot 0, and the constructor hands the
 * slots to the base class. Only a pending-rebind flag is kept, which invalidateAll sets and
 * executeBindings clears.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class InputPictureBinding extends InputPictureBaseBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_cancel, 1);
        viewIdMap.put(R.id.btn_save_picture, 2);
        viewIdMap.put(R.id.btn_input_picture, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public InputPictureBinding(DataBindingComponent component,
                               View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    // Views are mapped once and handed over by index
    private InputPictureBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2: the btn_cancel text view, then the button at
        // btn_input_picture, then the one at btn_save_picture. The base constructor's parameter
        // order, not the map order, decides which field gets which view.
        super(component, root, 0,
                ((android.widget.TextView) bindings[1]),
                ((android.widget.Button) bindings[3]),
                ((android.widget.Button) bindings[2]) );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
}
