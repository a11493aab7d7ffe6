package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout photo_fragment_photo: app.camera.photo.list.databinding.PhotoFragmentBinding. */
public class FragmentPhotoBinding extends app.camera.photo.list.databinding.PhotoFragmentBinding {
    public FragmentPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
