package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout nf_fragment_scenes_result. */
public class ResultBinding extends app.ui.main.scenes.res.databinding.FragmentScenesResultBinding {
    public ResultBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
