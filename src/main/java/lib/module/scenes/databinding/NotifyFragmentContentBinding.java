package lib.module.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the notification cleaner's list page (layout notify_fragment_content). */
public class NotifyFragmentContentBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.title_bar, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.manage_btn, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.manage_iv, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.content_layout, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.recycler_view, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.empty_layout, 6);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.clean_tv, 7);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottie_view, 8);
    }

    public final com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar titleBar;
    public final android.view.View manageBtn;
    public final android.widget.ImageView manageIv;
    public final android.view.View contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View emptyLayout;
    public final android.widget.TextView cleanTv;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public long mDirtyFlags = -1L;

    public NotifyFragmentContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NotifyFragmentContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar) bindings[1];
        this.manageBtn = (android.view.View) bindings[2];
        this.manageIv = (android.widget.ImageView) bindings[3];
        this.contentLayout = (android.view.View) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyLayout = (android.view.View) bindings[6];
        this.cleanTv = (android.widget.TextView) bindings[7];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NotifyFragmentContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyFragmentContentBinding>inflateInternal(inflater, cn.umvandroiduq.ptctsalloy.R.layout.notify_fragment_content, root, attachToRoot, null);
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
