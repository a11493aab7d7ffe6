package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The gallery mapper's name for the binding of layout cleanupx_item_recycled. */
public class ItemRecycledBinding extends app.cleanup.ui.databinding.CleanupItemBinding {
    public ItemRecycledBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
