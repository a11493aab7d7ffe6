package app.camera.face.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.PhotoActivity;

/** Binding of photo_activity_result_picture (the result photo page): the mode's title and the photo. */
public abstract class ActivityState extends ViewDataBinding {
    public final TextView tvMode;
    public final PhotoView photoView;
    protected PhotoActivity.ViewCallback mVm;

    protected ActivityState(DataBindingComponent bindingComponent, View root, TextView tvMode, PhotoView photoView) {
        super(bindingComponent, root, 0);
        this.tvMode = tvMode;
        this.photoView = photoView;
    }

    public abstract void setVm(PhotoActivity.ViewCallback vm);

    public PhotoActivity.ViewCallback getVm() {
        return mVm;
    }
}
