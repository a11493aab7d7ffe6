package app.vest.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaner home module's mapper's name for the binding of layout cleanup_item_menu_chara. */
public class AdManager extends app.databinding.ChildMenuItemBinding {
    public AdManager(DataBindingComponent component, View root) {
        super(component, root);
    }
}
