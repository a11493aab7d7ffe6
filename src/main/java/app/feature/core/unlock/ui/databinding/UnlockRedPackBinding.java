package app.feature.core.unlock.ui.databinding;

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

/** The binding of layout unlock_red_pack: the red pack page's two ad containers and its close button. */
public class UnlockRedPackBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.primary_ad_container, 1);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.secondary_ad_container, 2);
        VIEW_IDS.put(cn.umvandroiduq.ptctsalloy.R.id.close_button, 3);
    }

    @NonNull
    public final FrameLayout primaryAdContainer;

    @NonNull
    public final FrameLayout secondaryAdContainer;

    @NonNull
    public final ImageButton closeButton;

    private long dirtyFlags = -1L;

    public UnlockRedPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private UnlockRedPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryAdContainer = (FrameLayout) bindings[1];
        this.secondaryAdContainer = (FrameLayout) bindings[2];
        this.closeButton = (ImageButton) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UnlockRedPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.unlock_red_pack, root, attachToRoot);
        return new UnlockRedPackBinding(DataBindingUtil.getDefaultComponent(), attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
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
