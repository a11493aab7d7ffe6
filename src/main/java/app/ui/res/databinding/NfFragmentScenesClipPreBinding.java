package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout nf_fragment_scenes_clip_pre. */
public class NfFragmentScenesClipPreBinding extends app.ui.binding2.ClipCleanBinding {
    public NfFragmentScenesClipPreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
