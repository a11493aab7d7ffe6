package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_handle_image_ani_dialog: no code looks up a view of it, so it binds its root alone. */
public class ChangeBgHandleImageAniDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public ChangeBgHandleImageAniDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
