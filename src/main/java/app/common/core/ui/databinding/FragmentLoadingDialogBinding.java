package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_fragment_loading_dialog: no code looks up a view of it, so it binds its root alone. */
public class FragmentLoadingDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public FragmentLoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
