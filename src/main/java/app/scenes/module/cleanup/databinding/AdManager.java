package app.scenes.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_point_tool, the suggestion page's tool list (no view of it is bound by id). */
public class AdManager extends LayoutBinding {
    public AdManager(DataBindingComponent component, View root) {
        super(root);
    }
}
