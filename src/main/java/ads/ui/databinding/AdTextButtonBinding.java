/*
 * Concrete binding for a text ad layout with icon, title, description, button and close views
 * under a ConstraintLayout root. The public constructor fills a six-slot view array from VIEW_IDS.
 * The private one casts the slots, hands five to AdTextBaseBinding, keeps the root as rootLayout
 * and marks the binding dirty. Since nothing is bound, executeBindings merely clears dirtyFlags.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdTextButtonBinding extends AdTextBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.icon, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.title, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.desc, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.btn, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private AdTextButtonBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        // Argument order is close (5), button (4), description (3), icon (1), then title (2).
        // Changing an id's index in VIEW_IDS means updating it here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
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
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write
        // it. The answer is true from construction until the first executeBindings.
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
