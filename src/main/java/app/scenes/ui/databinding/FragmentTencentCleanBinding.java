package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_tencent_clean. */
public class FragmentTencentCleanBinding extends app.clean.databinding.console.ConsoleListFragment {
    public FragmentTencentCleanBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
