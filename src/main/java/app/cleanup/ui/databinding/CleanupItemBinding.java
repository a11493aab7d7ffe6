package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_item_recycled: a cell of the recycle bin's grid: picture, days in the bin, badge, check box. */
public class CleanupItemBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycled_item_image, 2);
        sViewsWithIds.put(R.id.recycled_item_days, 3);
        sViewsWithIds.put(R.id.recycled_item_badge, 4);
        sViewsWithIds.put(R.id.recycled_item_check, 5);
    }
    public final android.widget.FrameLayout layout;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView daysText;
    public final android.widget.ImageView badge;
    public final android.view.View checkbox;

    public CleanupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.layout = (android.widget.FrameLayout) bindings[0];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.daysText = (android.widget.TextView) bindings[3];
        this.badge = (android.widget.ImageView) bindings[4];
        this.checkbox = (android.view.View) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
