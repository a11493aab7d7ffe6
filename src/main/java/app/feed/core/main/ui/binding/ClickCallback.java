package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout lsc__layout_dialog_lockscreen_container. */
public class ClickCallback extends app.feed.databinding.LayoutDialogLockscreenContainerBinding {
    public ClickCallback(DataBindingComponent component, View root) {
        super(component, root);
    }
}
