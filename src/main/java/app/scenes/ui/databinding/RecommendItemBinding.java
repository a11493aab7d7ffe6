package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanup_recommend_item, a row of the cleaning module's recommendations (no view of it is bound by id). */
public class RecommendItemBinding extends LayoutBinding {
    public RecommendItemBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
