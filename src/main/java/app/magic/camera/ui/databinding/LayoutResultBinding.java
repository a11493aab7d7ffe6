package app.magic.camera.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout magic_layout_result: no code looks up a view of it, so it binds its root alone. */
public class LayoutResultBinding extends app.common.core.ui.databinding.LayoutBinding {
    public LayoutResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
