/*
 * Concrete binding for a compact ad layout whose icon, title, logo and close views sit under a
 * ConstraintLayout root. The public constructor builds the view array from VIEW_IDS. The private
 * one casts each slot, passes four to the parent, keeps slot 0 as rootLayout and then calls
 * invalidateAll. With no expressions and no observed fields, each rebind only resets dirtyFlags.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdCompactImplBinding extends AdCompactBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_icon_iv, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title_tv, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_logo_iv, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdCompactImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots: index 0 for the root and indices 1 to 4 for the ids listed in VIEW_IDS.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, VIEW_IDS));
    }

    private AdCompactImplBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        // Slots are passed in the order close (4), icon (1), logo (3), then title (2). An id
        // missing from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
