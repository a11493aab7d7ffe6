package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout photo_fragment_camera_preview: app.photo.module.preview.databinding.CameraPreviewBinding. */
public class FragmentCameraPreviewBinding extends app.photo.module.preview.databinding.CameraPreviewBinding {
    public FragmentCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
