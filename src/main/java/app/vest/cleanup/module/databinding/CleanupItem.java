package app.vest.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaner home module's mapper's name for the binding of layout cleanup_item_menu_home. */
public class CleanupItem extends app.databinding.MenuItemBinding2 {
    public CleanupItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}
