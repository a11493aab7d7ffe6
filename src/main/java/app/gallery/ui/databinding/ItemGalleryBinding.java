package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The gallery mapper's name for the binding of layout cleanupx_item_gallery. */
public class ItemGalleryBinding extends app.cleanup.ui.databinding.GalleryCardHolder {
    public ItemGalleryBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
