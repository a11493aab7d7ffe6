/*
 * Concrete binding for a layout with a tip text view, two buttons and a frame layout. Four ids map
 * to slots 1 to 4, mapBindings fills a five-slot array with the root in slot 0, and the
 * constructor passes the slots to ButtonPanelBinding. With no variables or observed fields,
 * dirtyFlags only records whether a rebind is pending.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class ShareTipBinding extends ButtonPanelBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_share_tip, 1);
        viewIdMap.put(R.id.btn_go_on_edit, 2);
        viewIdMap.put(R.id.btn_share_picture, 3);
        viewIdMap.put(R.id.change_bg_edit_ad, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ShareTipBinding(DataBindingComponent component,
                           View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    // Views are mapped once and handed over by index
    private ShareTipBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 4, 1: the btn_go_on_edit and btn_share_picture
        // buttons, then the change_bg_edit_ad frame, then the tip text. This follows the parent
        // constructor's parameter order.
        super(component, root, 0,
                ((androidx.appcompat.widget.AppCompatButton) bindings[2]),
                ((androidx.appcompat.widget.AppCompatButton) bindings[3]),
                ((android.widget.FrameLayout) bindings[4]),
                ((TextView) bindings[1]) );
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

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves 0x1
     * set. Each later invalidateAll makes it true again.
     */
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
