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
        this(bindingComponent, view,oOoOo0O(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TaskStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextScaleTextView) bindings[3]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(oOOo0.ooO0OOO.ooOOOooo.O0o0o.dataBinding, this);
        oOooooOO();
    }

    @Override
    public void oO0OO0O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void oOooooOO() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        oo0oOO00();
    }

    @Override
    public boolean oo000oOo() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oooOoOOO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding indexes of views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.modules.scenes.ViewIds.task_state_iv, 1);
        sViewsWithIds.put(app.modules.scenes.ViewIds.task_state_pb, 2);
        sViewsWithIds.put(app.modules.scenes.ViewIds.task_name_tv, 3);
    }
}
