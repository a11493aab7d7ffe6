package app.photo.module.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of photo_fragment_camera_preview (the camera page: preview, flash, shoot and effect level). */
public class CameraPreviewBinding extends ViewDataBinding {
    public final android.widget.FrameLayout CleanFragmentRef;
    public final android.widget.TextView titleView;
    public final android.view.View backButton;
    public final android.view.View flashButton;
    public final android.widget.SeekBar zoomBar;
    public final android.view.View galleryButton;
    public final android.view.View startButton;
    public final android.view.View stopButton;
    public final android.view.View flipButton;
    public long mDirtyFlags = -1L;

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.CleanFragmentRef = root.findViewById(R.id.preview_container);
        this.titleView = root.findViewById(R.id.title_view);
        this.backButton = root.findViewById(R.id.back_button);
        this.flashButton = root.findViewById(R.id.flash_button);
        this.zoomBar = root.findViewById(R.id.zoom_bar);
        this.galleryButton = root.findViewById(R.id.gallery_button);
        this.startButton = root.findViewById(R.id.start_button);
        this.stopButton = root.findViewById(R.id.stop_button);
        this.flipButton = root.findViewById(R.id.flip_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new CameraPreviewBinding(null, inflater.inflate(R.layout.photo_fragment_camera_preview, root, attachToRoot));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
