/*
 * Concrete binding for a compact media ad layout with five views (media, logo, title, button and
 * close) under a ConstraintLayout root. Its public constructor maps those ids into a six-slot
 * array. The private one casts the slots, passes five to AdMediaBaseBinding, keeps the root in
 * rootLayout and calls invalidateAll. The layout binds no values, so rebinding only resets
 * dirtyFlags.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdMediaCompactBinding extends AdMediaBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.media, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.logo, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.title, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.btn, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdMediaCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Six slots: the root in slot 0 and one slot for each id in VIEW_IDS.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private AdMediaCompactBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        // Slot 2 must be a CompatRecycledImageView and slot 5 an ImageButton; any other view type
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.vellafen.admodule.ui.CompatRecycledImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
