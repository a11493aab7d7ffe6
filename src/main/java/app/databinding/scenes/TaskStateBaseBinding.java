package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/** The views of a task's state row: its title, the done mark and the waiting spinner (names from AdProvider). */
public abstract class TaskStateBaseBinding extends ViewDataBinding {
    public final TextScaleTextView title;
    public final ImageView doneView;
    public final ProgressBar waitingView;

    public TaskStateBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                TextScaleTextView title, ImageView doneView, ProgressBar waitingView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.doneView = doneView;
        this.waitingView = waitingView;
    }
}
