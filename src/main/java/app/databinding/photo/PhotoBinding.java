/*
 * Binds the photo preview layout and wires its back and save buttons to click callbacks.
 * mapBindings fills six view slots, which the constructor hands to the superclass in a fixed
 * order. It then creates two ClickCallback listeners and marks the binding invalid. Dirty bit 0x2
 * means full invalidation, and only that bit makes executeBindings attach the listeners. Bit 0x1,
 * set by setEventHandler, is cleared without further effect.
 */
package app.databinding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.core.feature.photo.generated.callback.ClickCallback;
import je.c.qui.PhotoPreview;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class PhotoBinding extends ItemQueries
        implements ClickCallback.Listener {

    /**
     * Only slots 3 to 5 are keyed by id here. The constructor also reads slots 0 to 2: the root
     * and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.title, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.image_show, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.bg2, 5);
    }

    // state vars
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout mRoot;

    // click listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each listener is a ClickCallback built with this binding and its own id, 1 for the back
     * button and 2 for the save button.
     */
    public final View.OnClickListener mCallback2;

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order and casts must match the superclass constructor and the layout's view
        // types, or construction fails.
        super(bindingComponent, root, 0
                , (View) bindings[5/*bg2*/]
                , (AppCompatImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (PhotoView) bindings[4/*image_show*/]
                , (TextView) bindings[3/*title*/]);
        // backButton and saveButton are inherited fields; their tags are cleared here.
        backButton.setTag(null);
        saveButton.setTag(null);

        // bind views
        mRoot = (ConstraintLayout) bindings[0];

        // init
        mRoot.setTag(null);

        // set tag
        root.setTag(R.id.dataBinding, this);

        // callbacks & click listeners
        mCallback1 = new ClickCallback(this, 1);
        // Both listeners are assigned before invalidateAll, so the rebind it schedules attaches
        // non-null listeners.
        mCallback2 = new ClickCallback(this, 2);

        // binding
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent
            , View view) {
        // Six slots, 0 to 5, with no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent
                , view, 6, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidation bit. After construction the flags are 0x2, and a later
            // setEventHandler makes them 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while binding runs wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0;
        }
        // The listeners are fixed objects, so they are attached only on full invalidation. For
        // example, flags of 0x1 alone attach nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // click listener setting
            backButton.setOnClickListener(mCallback1);
            saveButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int mLocalFieldId
            , final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setEventHandler(PhotoPreview.PhotoEventHandler eventHandler) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.eventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, then schedules a rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
