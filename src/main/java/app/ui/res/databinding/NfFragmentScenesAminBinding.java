package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf_fragment_scenes_amin, the pop-up scenes' animation page (no view of it is bound by id). */
public class NfFragmentScenesAminBinding extends LayoutBinding {
    public NfFragmentScenesAminBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
