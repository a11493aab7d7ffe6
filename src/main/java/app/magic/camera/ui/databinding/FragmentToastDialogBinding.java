package app.magic.camera.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout magic_fragment_toast_dialog: no code looks up a view of it, so it binds its root alone. */
public class FragmentToastDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public FragmentToastDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
