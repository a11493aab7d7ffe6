package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanup_item_media_clean, a row of the media cleaning list (no view of it is bound by id). */
public class ItemCyleLorBinding extends LayoutBinding {
    public ItemCyleLorBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
