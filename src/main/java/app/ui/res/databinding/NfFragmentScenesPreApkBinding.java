package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_pre_apk. */
public class NfFragmentScenesPreApkBinding extends app.ui.binding2.PreviewBinding {
    public NfFragmentScenesPreApkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
