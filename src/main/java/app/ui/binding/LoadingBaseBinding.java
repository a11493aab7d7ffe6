package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The loading container's views (LoadingContainerBaseBinding) under the name LoadingBinding extends. */
public abstract class LoadingBaseBinding extends LoadingContainerBaseBinding {
    // what a container shows while it has no page: its loading view
    public final View rootContainer;

    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout flStatusContainer, ProgressBar loadingView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount, flStatusContainer, loadingView, rootLayout);
        this.rootContainer = loadingView;
    }
}
