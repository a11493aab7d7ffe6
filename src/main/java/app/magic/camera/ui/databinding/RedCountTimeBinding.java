package app.magic.camera.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout magic_camera_red_count_time: no code looks up a view of it, so it binds its root alone. */
public class RedCountTimeBinding extends app.common.core.ui.databinding.LayoutBinding {
    public RedCountTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
