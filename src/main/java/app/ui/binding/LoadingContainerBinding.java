/*
 * Binds a container layout holding a frame and a progress bar, with no variables, includes or
 * observed fields. Three slots are mapped and passed to LoadingContainerBaseBinding in slot order
 * after the root. invalidateAll sets the single flag to 1 and executeBindings clears it. The frame
 * and progress bar are exposed through the base binding and are never touched here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import androidx.databinding.DataBindingComponent;

public class LoadingContainerBinding extends LoadingContainerBaseBinding {

    /**
     * Slot numbers for the container and the progress bar. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public LoadingContainerBinding(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private LoadingContainerBinding(DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (ProgressBar) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Drops the mapping tag from the root view.
        super.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending (flag 1) until the scheduled first pass clears it.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.container_layout , 1);
        viewIdMap.put(R.id.loading_pb , 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Nothing is observed, so no change is handled.
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
