package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_activity_gallery: the gallery browser's preview list, thumbnail strip and buttons. */
public class ActivityGalleryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.album_button, 3);
        sViewsWithIds.put(R.id.gallery_list, 4);
        sViewsWithIds.put(R.id.linked_recycler_view, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.delete_button, 7);
    }
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView albumButton;
    public final RecyclerView galleryList;
    public final RecyclerView linkedRecyclerView;
    public final TextView emptyText;
    public final TextView deleteButton;
    public long mDirtyFlags = -1L;

    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.albumButton = (TextView) bindings[3];
        this.galleryList = (RecyclerView) bindings[4];
        this.linkedRecyclerView = (RecyclerView) bindings[5];
        this.emptyText = (TextView) bindings[6];
        this.deleteButton = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Made on the inflated layout, as DialogAlbumGuideBinding (the gallery mapper's tags are hidden strings).
    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return new ActivityGalleryBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.cleanupx_activity_gallery, null, false));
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
