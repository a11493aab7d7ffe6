package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_item_media_child. */
public class ItemMediaChildBinding extends app.cleanup.res.databinding.MediaItemBinding {
    public ItemMediaChildBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
