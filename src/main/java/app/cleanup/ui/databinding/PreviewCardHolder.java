package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_item_gallery_preview: a page of the recycle bin's preview: the picture and the play button. */
public class PreviewCardHolder extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_item_image, 1);
        sViewsWithIds.put(R.id.preview_item_play, 2);
    }
    public final android.widget.ImageView SupportFragmentManager;
    public final android.widget.ImageView CleanFragmentHost;

    public PreviewCardHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PreviewCardHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.SupportFragmentManager = (android.widget.ImageView) bindings[1];
        this.CleanFragmentHost = (android.widget.ImageView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
