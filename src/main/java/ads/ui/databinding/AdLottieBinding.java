/*
 * Concrete binding for the ad_lottie layout, which declares no binding variables. The public
 * constructor has ViewDataBinding.mapBindings gather views into ten slots by the ids in VIEW_IDS,
 * then casts each slot to its widget type and passes them to AdLottieBaseBinding. dirtyFlags is
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports a non-zero value.
 */
package ads.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AdLottieBinding extends AdLottieBaseBinding {

    /**
     * Slot numbers run from 1 to 9, and slot 0 is reserved for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.content_layout, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.container_layout, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_icon_iv, 3);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_title_tv, 4);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_desc_tv, 5);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_lottie, 6);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_btn_tv, 7);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_close_iv, 8);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.ad_logo_iv, 9);
    }

    /**
     * -1 marks the binding dirty from creation, so a pending binding is reported until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public AdLottieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Ten slots hold the root plus the nine mapped ids. A cast throws ClassCastException if a
        // layout view's class differs from the type expected at its slot.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, null, VIEW_IDS));
    }

    private AdLottieBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // contentLayout was filled from slot 0, the root view, so this clears the root's tag
        // before setRootTag records this binding on it.
        contentLayout.setTag(null);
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

}
