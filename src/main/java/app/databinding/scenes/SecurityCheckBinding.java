/*
 * Binds a security check screen: a ConstraintLayout root with an included header, an included
 * watch tip bound as RedPacketBinding, a Lottie animation, percent, count and tip text views and a
 * task FrameLayout. The two included bindings are the two observed local fields, and a whole
 * change in either sets its own bit in dirtyFlags. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all pass through to both includes.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.core.common.databinding.OpenHeaderBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SecurityCheckBinding extends SecurityCheckBindingBase {

    /**
     * The root in slot 0 holds the header include in slot 1 and the watch tip include in slot 2;
     * mapBindings places their bindings in those slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views fill slots 3 to 7, which with the root makes the eight slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 header changed, 0x2 watch tip changed, 0x4 set by invalidateAll; the initial -1
     * sets all bits until the constructor resets them.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"open_include_header", "scenes_common_include_watch_tip"},
                new int[]{1, 2},
                new int[]{cn.umvandroiduq.ptctsalloy.R.layout.open_include_header, cn.umvandroiduq.ptctsalloy.R.layout.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.security_check_lottie, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.security_check_percent_tv, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.security_check_count_tv, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.security_check_tip_tv, 6);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.task_layout, 7);
    }

    public SecurityCheckBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SecurityCheckBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 2,
                (RedPacketBinding) bindings[2],
                (OpenHeaderBinding) bindings[1],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (FrameLayout) bindings[7]);
        // Registering each include as contained links its rebinds to this binding; a null slot is
        // skipped.
        if (this.redPacketBinding != null) {
            setContainedBinding(this.redPacketBinding);
        }
        if (this.openHeaderBinding != null) {
            setContainedBinding(this.openHeaderBinding);
        }

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children bind after this binding's flags are cleared, header first, then the watch
        // tip.
        this.openHeaderBinding.executePendingBindings();
        this.redPacketBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        openHeaderBinding.setLifecycleOwner(lifecycleOwner);
        redPacketBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 4; both children are then marked
            // dirty too.
            dirtyFlags = 4;
        }
        this.openHeaderBinding.invalidateAll();
        this.redPacketBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts even when this binding's own flags are 0.
        if (this.openHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.redPacketBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 the watch tip, matching the local field count of 2
        // given to the base.
        switch (localFieldId) {
            case 0:
                return onChangeOpenHeaderBinding((OpenHeaderBinding) object, fieldId);
            case 1:
                return onChangeRedPacketBinding((RedPacketBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 marks a change of the whole included binding
    private boolean onChangeOpenHeaderBinding(OpenHeaderBinding openHeaderBinding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                // From 4 after invalidateAll a header change makes the flags 5; returning true
                // asks for a rebind.
                dirtyFlags |= 0x1L;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeRedPacketBinding(RedPacketBinding redPacketBinding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the watch tip bit, e.g. 4 becomes 6.
                dirtyFlags |= 0x2L;
            }
            result = true;
        }
        return result;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
