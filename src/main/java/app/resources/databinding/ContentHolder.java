package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.face.photo.databinding.ActivityState;
import app.photo.PhotoActivity;
import app.ui.listener.ActionClickListener;
import cn.umvandroiduq.ptctsalloy.R;

/** The result photo page's binding made on its layout's views (ActivityState's implementation); its buttons' clicks go to ActionClickListener. */
public class ContentHolder extends ActivityState {
    private long mDirtyFlags = -1L;

    public ContentHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.tv_mode), root.findViewById(R.id.photo_view),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_next));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVm(PhotoActivity.ViewCallback vm) {
        this.callback = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof PhotoActivity.ViewCallback) {
            setVm((PhotoActivity.ViewCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ivBack.setOnClickListener(new ActionClickListener(this, 1));
            tvNext.setOnClickListener(new ActionClickListener(this, 2));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
