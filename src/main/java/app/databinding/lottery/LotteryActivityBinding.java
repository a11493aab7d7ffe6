/*
 * Binds the lottery layout's views into fields. A static table maps view ids to array slots, and
 * mapBindings fills that array from the inflated root. Slots 1 to 4 go to the superclass
 * constructor, and slot 0 becomes the root ConstraintLayout. Construction tags the root with this
 * binding and marks it dirty. Since the layout has no variables or observed fields,
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that has
 * happened yet.
 */
package app.databinding.lottery;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class LotteryActivityBinding extends ItemQueries {

    /**
     * Maps layout view ids to slots in the array that bindViews returns. Slot 0 has no entry here,
     * yet the constructor reads it as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    public final ConstraintLayout rootLayout;

    // state vars
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottery_red_packet_title, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottery_list_iv, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottery_ad, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottery_activity_tip_title, 4);
    }

    public LotteryActivityBinding(DataBindingComponent bindingComponent, View root) {
        // bindViews runs before any instance field exists, so it is static and its array is handed
        // on through the private constructor.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private LotteryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 4, 3, 2, 1. Each cast must match the layout's actual view
        // type or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4/*lottery_activity_tip_title*/]
                , (FrameLayout) bindings[3/*lottery_ad*/]
                , (AppCompatImageView) bindings[2/*lottery_list_iv*/]
                , (AppCompatImageView) bindings[1/*lottery_red_packet_title*/]);

        // bind views
        rootLayout = (ConstraintLayout) bindings[0];

        // init
        rootLayout.setTag(null);

        // set tag
        root.setTag(R.id.dataBinding, this);

        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits, so after this call exactly one
            // bit, 0x1, is pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules the rebind, which later runs executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing just clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int mLocalFieldId
            , final Object object, final int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent
            , View view) {
        // Five slots, 0 to 4, are allocated, and null is passed for included layouts.
        return ViewDataBinding.mapBindings(bindingComponent
                , view, 5, null, sViewsWithIds);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id was not accepted.
        return false;
    }
}
