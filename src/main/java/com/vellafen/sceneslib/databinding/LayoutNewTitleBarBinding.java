package com.vellafen.sceneslib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the toolbox pages' title bar (layout layout_new_title_bar). */
public class LayoutNewTitleBarBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.iv_back, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tv_title, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.iv_right, 3);
    }

    public final View layoutTitleBar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivRight;
    public long mDirtyFlags = -1L;

    public LayoutNewTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutNewTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutTitleBar = (View) bindings[0];
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.ivRight = (ImageView) bindings[3];
        this.layoutTitleBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
