package app.databinding.scenes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the permission dialog (layout permission_dialog). */
public class PermissionDialogBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.title_text, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.message_text, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.settings_button, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.confirm_button, 4);
    }

    public final TextView titleText;
    public final TextView messageText;
    public final TextView settingsButton;
    public final TextView confirmButton;
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.settingsButton = (TextView) bindings[3];
        this.confirmButton = (TextView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.permission_dialog, root, attachToRoot);
        return new PermissionDialogBinding(null, view);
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
