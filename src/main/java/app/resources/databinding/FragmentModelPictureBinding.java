package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout photo_fragment_model_picture: com.camera.face.photo.databinding.PhotoPictureBinding. */
public class FragmentModelPictureBinding extends com.camera.face.photo.databinding.PhotoPictureBinding {
    public FragmentModelPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
