/*
 * Concrete binding for the picker layout. A static table gives each view id a slot,
 * ViewDataBinding.mapBindings fills an eight-slot array from the inflated tree, and the private
 * constructor casts each slot into the base class fields. There are no variables or observed
 * fields, so the dirty-flag long only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class FolderPickerBinding extends FolderPickerBaseBinding  {

    /**
     * Slot 0 holds the root layout, so the seven ids fill slots 1 to 7 and the array size passed
     * to mapBindings is 8.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_top_bar, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.ll_folder, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.down_image, 5);
        viewIdMap.put(R.id.photo_list, 6);
        viewIdMap.put(R.id.change_bg_photo_ad, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The -1 initial value is overwritten by invalidateAll at the end of the constructor, so a new
     * binding starts with only bit 0x1 set.
     */
    public long dirtyFlags = -1;

    public FolderPickerBinding(DataBindingComponent component,
                               View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    // Views are mapped once and handed over by index
    private FolderPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                ((androidx.appcompat.widget.AppCompatImageButton) bindings[2]),
                ((android.widget.FrameLayout) bindings[7]),
                ((android.widget.ImageView) bindings[5]),
                ((LinearLayout) bindings[3]),
                ((RecyclerView) bindings[6]),
                ((RelativeLayout) bindings[1]),
                ((TextView) bindings[4]) );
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
