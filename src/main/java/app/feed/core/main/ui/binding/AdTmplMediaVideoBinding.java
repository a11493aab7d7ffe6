package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf__ad_tmpl_media_v, the feed's video ad template (no view of it is bound by id). */
public class AdTmplMediaVideoBinding extends LayoutBinding {
    public AdTmplMediaVideoBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
