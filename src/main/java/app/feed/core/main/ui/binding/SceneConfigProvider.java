package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf__ad_tmpl_image_text, the feed's image and text ad template (no view of it is bound by id). */
public class SceneConfigProvider extends LayoutBinding {
    public SceneConfigProvider(DataBindingComponent component, View root) {
        super(root);
    }
}
