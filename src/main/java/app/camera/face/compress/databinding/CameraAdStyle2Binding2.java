package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout camera_ad_style2: app.camera.face.compress.databinding.CameraAdStyle2Binding. */
public class CameraAdStyle2Binding2 extends app.camera.face.compress.databinding.CameraAdStyle2Binding {
    public CameraAdStyle2Binding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
