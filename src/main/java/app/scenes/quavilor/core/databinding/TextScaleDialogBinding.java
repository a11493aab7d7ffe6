package app.scenes.quavilor.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout quavilor_dialog_text_scale: the text-size panel. */
public class TextScaleDialogBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level0_layout, 1);
        sViewsWithIds.put(R.id.level1_layout, 2);
        sViewsWithIds.put(R.id.level2_layout, 3);
        sViewsWithIds.put(R.id.scale_seek_bar, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    public final View level0Layout;
    public final View level1Layout;
    public final View level2Layout;
    public final SeekBar scaleSeekBar;
    public final TextView confirmButton;
    public long mDirtyFlags = -1L;

    public TextScaleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.level0Layout = (View) bindings[1];
        this.level1Layout = (View) bindings[2];
        this.level2Layout = (View) bindings[3];
        this.scaleSeekBar = (SeekBar) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static TextScaleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextScaleDialogBinding>inflateInternal(inflater, R.layout.quavilor_dialog_text_scale, root, attachToRoot, null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
