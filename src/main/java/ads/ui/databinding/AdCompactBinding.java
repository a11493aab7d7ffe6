/*
 * Concrete binding for a compact ad layout whose icon, title, logo and close views sit under a
 * ConstraintLayout root. The public constructor maps the inflated view tree into an array by the
 * ids in VIEW_IDS. The private one casts the slots, hands four of them to the parent, keeps the
 * root and marks everything dirty. The layout has no binding expressions, so executeBindings only
 * clears the dirty flag.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdCompactBinding extends AdIconBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root
     * view, which the private constructor reads as rootLayout.
     */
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

    public AdCompactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The count 5 sizes the array: one slot for the root plus one for each of the four mapped
        // ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, VIEW_IDS));
    }

    private AdCompactBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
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
