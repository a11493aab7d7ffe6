package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout change_bg_fragment_tab: app.changebg.databinding.PhotoListBinding. */
public class ChangeBgFragmentTabBinding extends app.changebg.databinding.PhotoListBinding {
    public ChangeBgFragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
