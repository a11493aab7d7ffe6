/*
 * Binds a loading layout made of a frame container and a progress bar, with no variables or
 * observables. mapBindings fills three slots (root, container, progress bar), which go to
 * LoadingBaseBinding. The dirtyFlags value goes from -1 to 1 in the constructor and to 0 after
 * executeBindings, which does no other work.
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

public class LoadingBinding extends LoadingBaseBinding {

    /**
     * Ids for slots 1 and 2. The root in slot 0 makes the count 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public LoadingBinding(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private LoadingBinding(DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (ProgressBar) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Removes the layout tag used to locate the root during mapping.
        super.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty with flag 1 and schedules a pass.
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
        // No registered observables, so this always returns false.
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
