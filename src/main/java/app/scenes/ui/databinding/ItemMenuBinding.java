package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_item_menu. */
public class ItemMenuBinding extends app.cleanup.res.databinding.MenuItemBinding {
    public ItemMenuBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
