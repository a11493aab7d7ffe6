package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_activity_recycled: the recycle bin's title bar, tabs, pages and its restore and delete buttons. */
public class ActivityRecycledBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycled_toolbar, 1);
        sViewsWithIds.put(R.id.recycled_tabs, 2);
        sViewsWithIds.put(R.id.recycled_pager, 3);
        sViewsWithIds.put(R.id.tv_restore, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    public final androidx.appcompat.widget.Toolbar toolbar;
    /** The title bar: its toolbar. */
    public final TitleBar titleBar;

    public static class TitleBar {
        public final androidx.appcompat.widget.Toolbar toolbar;

        TitleBar(androidx.appcompat.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView tvRestore;
    public final android.widget.TextView tvDelete;

    public ActivityRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.titleBar = new TitleBar(this.toolbar);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.tvRestore = (android.widget.TextView) bindings[4];
        this.tvDelete = (android.widget.TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_activity_recycled, root, attachToRoot);
        return new ActivityRecycledBinding(DataBindingUtil.getDefaultComponent(), attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
