package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout nf_fragment_scenes. */
public class ProxyRuntime extends app.ui.res.databinding.NfFragmentScenesBinding {
    public ProxyRuntime(DataBindingComponent component, View root) {
        super(component, root);
    }
}
