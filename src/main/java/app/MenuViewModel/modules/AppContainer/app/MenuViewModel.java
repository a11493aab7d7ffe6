package app.MenuViewModel.modules.AppContainer.app;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.kits.common.ui.databinding.TabItemBinding;

/** The tab kit mapper's name for the binding of layout kits_item_tab. */
public class MenuViewModel extends TabItemBinding {
    public MenuViewModel(DataBindingComponent component, View root) {
        super(component, root);
    }
}
