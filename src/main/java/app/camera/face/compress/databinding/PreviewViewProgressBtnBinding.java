package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout preview_view_progress_btn: no code looks up a view of it, so it binds its root alone. */
public class PreviewViewProgressBtnBinding extends app.common.core.ui.databinding.LayoutBinding {
    public PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
