package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_pre_app_install. */
public class NfFragmentScenesPreAppInstallBinding extends app.ui.binding2.PreInstallBinding {
    public NfFragmentScenesPreAppInstallBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
