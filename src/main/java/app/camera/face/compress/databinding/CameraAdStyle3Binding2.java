package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout camera_ad_style3: app.camera.face.compress.databinding.CameraAdStyle3Binding. */
public class CameraAdStyle3Binding2 extends app.camera.face.compress.databinding.CameraAdStyle3Binding {
    public CameraAdStyle3Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
