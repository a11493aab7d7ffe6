package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout photo_activity_camera_preview: no code looks up a view of it, so it binds its root alone. */
public class ActivityCameraPreviewBinding extends app.common.core.ui.databinding.LayoutBinding {
    public ActivityCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
