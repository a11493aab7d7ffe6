/*
 * Binds a tools screen: a ConstraintLayout root with an included header and a RecyclerView,
 * exposed through the fields of ContentBinding. The header binding is the single observed local
 * field: its whole change sets bit 0x1, while invalidateAll sets 0x2. Rebinding, invalidation,
 * pending checks and the lifecycle owner are all forwarded to the header.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.databinding.OpenHeaderBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ToolsRecyclerBinding extends ContentBinding {

    /**
     * Three slots: root at 0, the header include at 1 and the recycler at 2 from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 header changed, 0x2 set by invalidateAll; the initial -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"open_include_header"},
                new int[]{1}, new int[]{cn.umvandroiduq.ptctsalloy.R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tools_recycler, 2);
    }

    public ToolsRecyclerBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ToolsRecyclerBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 1,
                (OpenHeaderBinding) bindings[1],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2]);

        // A present header is registered as contained, which links its rebinds to this binding.
        if (this.openHeaderBinding != null) {
            setContainedBinding(this.openHeaderBinding);
        }
        // ContentBinding already stored slot 0 as rootLayout, so its layout tag can be cleared
        // here.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header binds after this binding's flags are cleared.
        this.openHeaderBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        openHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits, e.g. a pending 0x1 becomes 2, and marks the header dirty
            // before the rebind is scheduled.
            dirtyFlags = 2;
        }
        this.openHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.openHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the header, is observed, matching the local field count of 1; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOpenHeaderBinding((OpenHeaderBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 marks a change of the whole included binding
    private boolean onChangeOpenHeaderBinding(OpenHeaderBinding openHeaderBinding, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                // From 2 after invalidateAll this gives 3; true asks for a rebind.
                dirtyFlags |= 0x1L;
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
