package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the loading container layout: a status container, a progress bar and the root. */
public abstract class LoadingContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout flStatusContainer;
    public final ProgressBar loadingView;
    public final ConstraintLayout rootLayout;

    public LoadingContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       FrameLayout flStatusContainer, ProgressBar loadingView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flStatusContainer = flStatusContainer;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
    }
}
