package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_fragment_recycled: a tab of the recycle bin: title, select-all bar, grid and empty view. */
public class FragmentRecycledBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycled_title, 1);
        sViewsWithIds.put(R.id.recycled_subtitle, 2);
        sViewsWithIds.put(R.id.recycled_bar, 3);
        sViewsWithIds.put(R.id.recycled_bar_icon, 4);
        sViewsWithIds.put(R.id.recycled_bar_text, 5);
        sViewsWithIds.put(R.id.recycled_selected_count, 6);
        sViewsWithIds.put(R.id.recycled_checkbox, 7);
        sViewsWithIds.put(R.id.recycled_select_all, 8);
        sViewsWithIds.put(R.id.recycled_list, 9);
        sViewsWithIds.put(R.id.recycled_empty, 10);
    }
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView selectedCount;
    public final android.widget.FrameLayout checkbox;
    public final android.view.View selectAllIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyLayout;

    public FragmentRecycledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleView = (android.widget.TextView) bindings[1];
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.emptyView = (android.widget.LinearLayout) bindings[3];
        this.emptyImage = (android.widget.ImageView) bindings[4];
        this.emptyText = (android.widget.TextView) bindings[5];
        this.selectedCount = (android.widget.TextView) bindings[6];
        this.checkbox = (android.widget.FrameLayout) bindings[7];
        this.selectAllIcon = (android.view.View) bindings[8];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.emptyLayout = (android.widget.LinearLayout) bindings[10];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_fragment_recycled, root, attachToRoot);
        return new FragmentRecycledBinding(DataBindingUtil.getDefaultComponent(), attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
