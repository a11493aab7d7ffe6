package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_activity_preview: a picture of the recycle bin full size: position, date, pager, restore, delete, done. */
public class ActivityPreviewBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_position, 1);
        sViewsWithIds.put(R.id.preview_date, 2);
        sViewsWithIds.put(R.id.preview_done, 3);
        sViewsWithIds.put(R.id.preview_pager, 4);
        sViewsWithIds.put(R.id.preview_back, 5);
        sViewsWithIds.put(R.id.preview_delete, 6);
    }
    public final android.widget.TextView positionText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView doneButton;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView backButton;
    public final android.widget.TextView deleteButton;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.positionText = (android.widget.TextView) bindings[1];
        this.dateText = (android.widget.TextView) bindings[2];
        this.doneButton = (android.widget.TextView) bindings[3];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[4];
        this.backButton = (android.widget.TextView) bindings[5];
        this.deleteButton = (android.widget.TextView) bindings[6];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.cleanupx_activity_preview, root, attachToRoot);
        return new ActivityPreviewBinding(DataBindingUtil.getDefaultComponent(), attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }
}
