package app.feature.cleanup.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import app.feature.cleanup.home.R;
import app.common.core.ui.databinding.LayoutBinding;

/** Binding of layout cleanup_fragment_home_header: the cleaner home's scan header. */
public class CleanupFragmentHomeHeaderBinding extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_header_app_bar, 1);
        sViewsWithIds.put(R.id.home_header_toolbar, 2);
        sViewsWithIds.put(R.id.home_header_toolbar_action, 3);
        sViewsWithIds.put(R.id.home_header_shortcut, 4);
        sViewsWithIds.put(R.id.home_header_content, 5);
        sViewsWithIds.put(R.id.home_header_circle, 6);
        sViewsWithIds.put(R.id.home_header_scan, 7);
        sViewsWithIds.put(R.id.home_header_action_text, 8);
        sViewsWithIds.put(R.id.home_header_result, 9);
        sViewsWithIds.put(R.id.home_header_size, 10);
        sViewsWithIds.put(R.id.home_header_unit, 11);
        sViewsWithIds.put(R.id.home_header_detail, 12);
        sViewsWithIds.put(R.id.home_header_button, 13);
    }
    public final CleanupLayoutToolbarBinding layoutToolbar;
    public final ImageView ivToolbarAction;
    public final ImageView ivShortcut;
    public final ConstraintLayout layoutContent;
    public final ImageView ivCircle;
    public final View layoutScan;
    public final TextView tvAction;
    public final View layoutResult;
    public final TextView tvSize;
    public final TextView tvUnit;
    public final TextView tvDetail;
    public final TextView btnAction;

    public CleanupFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CleanupFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.layoutToolbar = new CleanupLayoutToolbarBinding((AppBarLayout) bindings[1], (Toolbar) bindings[2]);
        this.ivToolbarAction = (ImageView) bindings[3];
        this.ivShortcut = (ImageView) bindings[4];
        this.layoutContent = (ConstraintLayout) bindings[5];
        this.ivCircle = (ImageView) bindings[6];
        this.layoutScan = (View) bindings[7];
        this.tvAction = (TextView) bindings[8];
        this.layoutResult = (View) bindings[9];
        this.tvSize = (TextView) bindings[10];
        this.tvUnit = (TextView) bindings[11];
        this.tvDetail = (TextView) bindings[12];
        this.btnAction = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
