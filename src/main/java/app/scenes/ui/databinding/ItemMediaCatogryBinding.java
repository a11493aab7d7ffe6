package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_item_media_catogry. */
public class ItemMediaCatogryBinding extends app.ui.binding.RecyclerBase {
    public ItemMediaCatogryBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
