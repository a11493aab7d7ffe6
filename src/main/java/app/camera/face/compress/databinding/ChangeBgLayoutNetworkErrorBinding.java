package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_layout_network_error: no code looks up a view of it, so it binds its root alone. */
public class ChangeBgLayoutNetworkErrorBinding extends app.common.core.ui.databinding.LayoutBinding {
    public ChangeBgLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
