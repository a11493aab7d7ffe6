package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout view_finger_up_down_component: app.guide.databinding.FingerUpDownBinding. */
public class ViewFingerUpDownComponentBinding extends app.guide.databinding.FingerUpDownBinding {
    public ViewFingerUpDownComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
