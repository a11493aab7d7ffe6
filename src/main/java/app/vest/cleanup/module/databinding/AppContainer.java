package app.vest.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaner home module's mapper's name for the binding of layout cleanup_fragment_home_header. */
public class AppContainer extends app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding {
    public AppContainer(DataBindingComponent component, View root) {
        super(component, root);
    }
}
