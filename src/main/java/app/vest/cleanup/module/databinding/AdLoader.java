package app.vest.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaner home module's mapper's name for the binding of layout cleanup_item_menu_header. */
public class AdLoader extends app.databinding.MenuItemBinding {
    public AdLoader(DataBindingComponent component, View root) {
        super(component, root);
    }
}
