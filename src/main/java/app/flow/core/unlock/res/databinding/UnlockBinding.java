package app.flow.core.unlock.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout unlock: the ad's container and the close button of the unlock page. */
public class UnlockBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.container, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.close_button, 2);
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageButton closeButton;

    private long dirtyFlags = -1L;

    public UnlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.closeButton = (ImageButton) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.unlock, root, attachToRoot);
        return new UnlockBinding(DataBindingUtil.getDefaultComponent(), attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
