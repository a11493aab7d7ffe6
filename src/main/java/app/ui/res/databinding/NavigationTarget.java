package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout lsc__layout_dialog_lockscreen_container. */
public class NavigationTarget extends app.feed.databinding.LayoutDialogLockscreenContainerBinding {
    public NavigationTarget(DataBindingComponent component, View root) {
        super(component, root);
    }
}
