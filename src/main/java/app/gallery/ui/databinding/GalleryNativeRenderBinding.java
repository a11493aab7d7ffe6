package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanupx_gallery_native_render, the gallery's native ad card (no view of it is bound by id). */
public class GalleryNativeRenderBinding extends LayoutBinding {
    public GalleryNativeRenderBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
