package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_video_clean. */
public class FragmentVideoCleanBinding extends com.app.cleanup.databinding.CleanupFragmentVideoCleanBinding {
    public FragmentVideoCleanBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
