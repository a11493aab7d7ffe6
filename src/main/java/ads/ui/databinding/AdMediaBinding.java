/*
 * Concrete binding for a media ad layout with a frame, a recycled image view, title and action
 * text, and a close button under a ConstraintLayout root. The private constructor casts the mapped
 * slots into the five AdRecycledBinding fields, keeps slot 0 as rootLayout and requests a first
 * rebind. No values are bound, so executeBindings just clears the dirty flag.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdMediaBinding extends AdRecycledBinding {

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

    public AdMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Six slots are needed: the root in slot 0 and one slot for each of the five ids in
        // VIEW_IDS.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private AdMediaBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        // Each index pairs with the parent parameter in the same position. For example, slot 5,
        // ad_close_iv, becomes adCloseButton and must be an ImageButton or its cast throws.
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
        // requestRebind schedules executeBindings to run later rather than calling it now.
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
