package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf_fragment_scenes, the pop-up scenes' page (no view of it is bound by id). */
public class NfFragmentScenesBinding extends LayoutBinding {
    public NfFragmentScenesBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
