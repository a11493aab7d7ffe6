package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_task. */
public class NfFragmentScenesTaskBinding extends app.ui.binding2.ListLayoutBindingImpl {
    public NfFragmentScenesTaskBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
