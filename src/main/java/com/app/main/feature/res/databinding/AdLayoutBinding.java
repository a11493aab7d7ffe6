package com.app.main.feature.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.ticker.TimeTicker;
import app.common.core.ui.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout ec__layout_empty_screen: the lock screen's empty page (its title, picture, download progress and ad box). */
public class AdLayoutBinding extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.progress_anim, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    public final TextView title;
    public final ImageView image;
    public final LottieAnimationView progressAnim;
    public final TextView progressText;
    public final FrameLayout container;
    public TimeTicker mViewModel;

    public AdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (TextView) bindings[1];
        this.image = (ImageView) bindings[2];
        this.progressAnim = (LottieAnimationView) bindings[3];
        this.progressText = (TextView) bindings[4];
        this.container = (FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(TimeTicker viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public TimeTicker getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof TimeTicker) {
            setViewModel((TimeTicker) variable);
            return true;
        }
        return false;
    }
}
