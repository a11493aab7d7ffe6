package app.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.common.core.ui.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/**
 * Binding of lsc__layout_dialog_lockscreen_container: the lock-screen page's close button (MenuItemBinding), its
 * tip (SupportFragmentManager), its link button (CleanFragmentHost) and the container of its content page. No data
 * expressions.
 */
public class LayoutDialogLockscreenContainerBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lsc_close, 1);
        sViewsWithIds.put(R.id.lsc_tip, 2);
        sViewsWithIds.put(R.id.lsc_open, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public final View MenuItemBinding;
    public final View SupportFragmentManager;
    public final View CleanFragmentHost;
    public final FrameLayout container;

    public LayoutDialogLockscreenContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutDialogLockscreenContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.MenuItemBinding = (View) bindings[1];
        this.SupportFragmentManager = (View) bindings[2];
        this.CleanFragmentHost = (View) bindings[3];
        this.container = (FrameLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LayoutDialogLockscreenContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot);
    }
}
