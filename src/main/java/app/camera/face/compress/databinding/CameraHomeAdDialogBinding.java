package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout camera_home_ad_dialog: no code looks up a view of it, so it binds its root alone. */
public class CameraHomeAdDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public CameraHomeAdDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
