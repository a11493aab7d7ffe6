package app.MenuViewModel.modules.AppContainer.app;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout kits__layout_tab_home, the tab kit's home bar (no view of it is bound by id). */
public class AppContainer extends LayoutBinding {
    public AppContainer(DataBindingComponent component, View root) {
        super(root);
    }
}
