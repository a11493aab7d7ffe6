package app.camera.face.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wuzy.photoviewex.PhotoView;

import app.common.lib.core.holder.ActionContentHolder;
import app.photo.PhotoActivity;

/**
 * Binding of photo_activity_result_picture (the result photo page): the mode's title, the photo, and the back and
 * next buttons, whose clicks go to ActionClickListener with the page's callback (its vm).
 */
public abstract class ActivityState extends ActionContentHolder {
    public final TextView tvMode;
    public final PhotoView photoView;
    public final ImageView ivBack;
    public final TextView tvNext;

    protected ActivityState(DataBindingComponent bindingComponent, View root, TextView tvMode, PhotoView photoView,
                            ImageView ivBack, TextView tvNext) {
        super(bindingComponent, root, 0);
        this.tvMode = tvMode;
        this.photoView = photoView;
        this.ivBack = ivBack;
        this.tvNext = tvNext;
    }

    public abstract void setVm(PhotoActivity.ViewCallback vm);

    public PhotoActivity.ViewCallback getVm() {
        return callback;
    }
}
