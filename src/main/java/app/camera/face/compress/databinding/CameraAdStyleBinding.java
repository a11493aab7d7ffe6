package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout camera_ad_style: app.camera.face.compress.databinding.CameraAdStyle1Binding. */
public class CameraAdStyleBinding extends app.camera.face.compress.databinding.CameraAdStyle1Binding {
    public CameraAdStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
