package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_img_clean. */
public class FragmentImgCleanBinding extends app.cleanup.databinding.CleanupBinding {
    public FragmentImgCleanBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
