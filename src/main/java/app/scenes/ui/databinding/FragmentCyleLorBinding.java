package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_media_clean. */
public class FragmentCyleLorBinding extends app.clean.cleanup.databinding.CleanupFragmentCyleLorBinding {
    public FragmentCyleLorBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
