package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/**
 * The included tip line of the scenes pages (scenes_common_include_watch_tip): its text; as the speed test's
 * header (scenes_common_include_header), its title.
 * No data expressions, so a rebind only clears dirtyFlags.
 */
public class RedPacketBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tip_text, 1);
        viewIdMap.put(R.id.title_view, 2);
    }

    public final View tipRoot;
    public final TextView tipText;
    public final TextView titleView;

    public long dirtyFlags = -1;

    public RedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tipRoot = (View) bindings[0];
        this.tipText = (TextView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.tipRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
