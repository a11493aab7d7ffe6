package lib.open.container.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerTitleBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final OpenLayoutTitleBarBinding titleBar;

    protected ActivityContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout container, OpenLayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }
}
