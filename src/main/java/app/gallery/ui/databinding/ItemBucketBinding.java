package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The gallery mapper's name for the binding of layout cleanupx_item_bucket. */
public class ItemBucketBinding extends app.cleaner.gallery.databinding.CleanupxItemBucketBinding {
    public ItemBucketBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
