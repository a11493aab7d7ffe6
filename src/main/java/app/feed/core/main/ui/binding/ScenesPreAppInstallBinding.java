package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout nf_fragment_scenes_pre_app_install. */
public class ScenesPreAppInstallBinding extends app.ui.binding2.PreInstallBinding {
    public ScenesPreAppInstallBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
