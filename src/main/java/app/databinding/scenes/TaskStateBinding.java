/*
 * Binds a task-state row with an icon, a progress bar and a scaled text view, and no included
 * layouts. The constructor maps a four-slot array, passes the three views to the base class and
 * tags the root with this binding. With no variables or observed fields, the dirty flag only
 * tracks whether invalidateAll has scheduled a pass, and executeBindings just clears it.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.DataBindingComponent;

public class TaskStateBinding extends TaskStateBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TaskStateBinding(DataBindingComponent bindingComponent, View view) {
        // No include table is passed because the layout has none; slot 0 is the root and slots 1
        // to 3 are the ids below.
        this(bindingComponent, view,mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TaskStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (TextScaleTextView) bindings[3]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here: 1 means a rebind is pending and 0 means none is.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding indexes of views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.task_state_iv, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.task_state_pb, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.task_name_tv, 3);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
