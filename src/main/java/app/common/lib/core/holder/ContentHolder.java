package app.common.lib.core.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.photo.PhotoActivity;

/** The result photo page's binding as its buttons' listener reads it: the page's callback. */
public abstract class ContentHolder extends ViewDataBinding {
    public PhotoActivity.ViewCallback callback;

    protected ContentHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
