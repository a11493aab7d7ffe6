package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_result. */
public class NfFragmentScenesResultBinding extends app.ui.main.scenes.res.databinding.FragmentScenesResultBinding {
    public NfFragmentScenesResultBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
