package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_item_junk_classify. */
public class ItemJunkClassifyBinding extends app.ui.binding.ItemModel {
    public ItemJunkClassifyBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
