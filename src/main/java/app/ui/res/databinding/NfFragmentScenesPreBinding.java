package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_pre. */
public class NfFragmentScenesPreBinding extends app.ui.binding2.PreviewImageBinding {
    public NfFragmentScenesPreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
