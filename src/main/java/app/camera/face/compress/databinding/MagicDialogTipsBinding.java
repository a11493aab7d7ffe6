package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout magic_dialog_tips: no code looks up a view of it, so it binds its root alone. */
public class MagicDialogTipsBinding extends app.common.core.ui.databinding.LayoutBinding {
    public MagicDialogTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
