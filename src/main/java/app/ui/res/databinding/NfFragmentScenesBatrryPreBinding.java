package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout nf_fragment_scenes_batrry_pre, the battery pop-up's card (no view of it is bound by id). */
public class NfFragmentScenesBatrryPreBinding extends LayoutBinding {
    public NfFragmentScenesBatrryPreBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
