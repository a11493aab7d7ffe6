/*
 * Concrete binding for the ad_container layout, which has no binding variables. Its public
 * constructor asks ViewDataBinding.mapBindings to collect views by id into slots, then hands the
 * typed slots to AdBaseBinding and keeps the root ConstraintLayout. dirtyFlags is read and written
 * only under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdContainerBinding extends AdBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * indexes start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.container_layout, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title_tv, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_desc_tv, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_logo_iv, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public AdContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Six slots hold the root in slot 0 plus the five ids in VIEW_IDS. Slot 1
        // (container_layout) becomes containerLayout and slot 5 (ad_logo_iv) becomes adLogo.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private AdContainerBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so it can later be looked up from the view.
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

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

}
