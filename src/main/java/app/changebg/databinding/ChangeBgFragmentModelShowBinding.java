package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_fragment_model_show: no code looks up a view of it, so it binds its root alone. */
public class ChangeBgFragmentModelShowBinding extends app.common.core.ui.databinding.LayoutBinding {
    public ChangeBgFragmentModelShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
