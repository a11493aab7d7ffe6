package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout cleanupx_dialog_album_guide: the album guide's hint steps and its closing card. */
public class DialogAlbumGuideBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.hint_group, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.content_group, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.navigate_button, 7);
        sViewsWithIds.put(R.id.finish_button, 8);
    }
    public final LottieAnimationView animationView;
    public final View hintGroup;
    public final TextView hintText;
    public final TextView nextButton;
    public final View contentGroup;
    public final TextView descriptionText;
    public final TextView navigateButton;
    public final TextView finishButton;
    public long mDirtyFlags = -1L;

    public DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        this.hintGroup = (View) bindings[2];
        this.hintText = (TextView) bindings[3];
        this.nextButton = (TextView) bindings[4];
        this.contentGroup = (View) bindings[5];
        this.descriptionText = (TextView) bindings[6];
        this.navigateButton = (TextView) bindings[7];
        this.finishButton = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // The gallery module's mapper, which would make it from the layout's tag, is not in the build (its tags are
    // hidden strings), so the binding is made on the inflated layout.
    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new DialogAlbumGuideBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.cleanupx_dialog_album_guide, root, attachToRoot));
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
