package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The gallery mapper's name for the binding of layout cleanupx_item_gallery_preview. */
public class ItemGalleryPreviewBinding extends app.cleanup.ui.databinding.PreviewCardHolder {
    public ItemGalleryPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
