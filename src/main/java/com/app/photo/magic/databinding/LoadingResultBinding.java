package com.app.photo.magic.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout photo_dialog_loading_result: the photo being scanned with its scan line, the progress, its title and the ad. */
public class LoadingResultBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_result_title, 1);
        sViewsWithIds.put(R.id.loading_result_bg, 2);
        sViewsWithIds.put(R.id.loading_result_scanning, 3);
        sViewsWithIds.put(R.id.loading_result_progress, 4);
        sViewsWithIds.put(R.id.loading_result_percent, 5);
        sViewsWithIds.put(R.id.loading_result_cancel, 6);
        sViewsWithIds.put(R.id.loading_result_ad_container, 7);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivBg;
    public final android.widget.ImageView ivScanning;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView percentText;
    public final android.widget.TextView btnCancel;
    public final android.widget.FrameLayout adContainer;

    public LoadingResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoadingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.ivBg = (android.widget.ImageView) bindings[2];
        this.ivScanning = (android.widget.ImageView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.percentText = (android.widget.TextView) bindings[5];
        this.btnCancel = (android.widget.TextView) bindings[6];
        this.adContainer = (android.widget.FrameLayout) bindings[7];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LoadingResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.photo_dialog_loading_result, root, attachToRoot);
        return new LoadingResultBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
