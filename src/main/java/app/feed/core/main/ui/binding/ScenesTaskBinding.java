package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout nf_fragment_scenes_task. */
public class ScenesTaskBinding extends app.ui.binding2.ListLayoutBindingImpl {
    public ScenesTaskBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
