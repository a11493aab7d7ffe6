package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.modules.open.databinding.ItemBinding;
import cn.umvandroiduq.ptctsalloy.R;

/**
 * The speed test page (scenes_fragment_network_test): NetworkCheckFieldsBinding's views, with the included header,
 * title bar and status line. No data expressions.
 */
public class NetworkTestBinding extends NetworkCheckFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"scenes_common_include_header", "open_include_header", "scenes_common_include_status"},
                new int[]{1, 2, 3},
                new int[]{R.layout.scenes_common_include_header, R.layout.open_include_header, R.layout.scenes_common_include_status});
        sViewsWithIds.put(R.id.watch_tip, 4);
        sViewsWithIds.put(R.id.wifi_name_view, 5);
        sViewsWithIds.put(R.id.network_check_lottie, 6);
        sViewsWithIds.put(R.id.network_check_count_view, 7);
        sViewsWithIds.put(R.id.network_check_tip_view, 8);
        sViewsWithIds.put(R.id.network_check_layout, 9);
    }

    public final NetworkStatusBinding statusBinding;

    public long dirtyFlags = -1;

    public NetworkTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NetworkTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RedPacketBinding) bindings[1], (ItemBinding) bindings[2],
                (ImageView) bindings[4], (TextView) bindings[5], (LottieAnimationView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (FrameLayout) bindings[9]);
        this.statusBinding = (NetworkStatusBinding) bindings[3];
        setContainedBinding(headerBinding);
        setContainedBinding(watchTipBinding);
        setContainedBinding(statusBinding);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(watchTipBinding);
        executeBindingsOn(statusBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        headerBinding.invalidateAll();
        watchTipBinding.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return headerBinding.hasPendingBindings() || watchTipBinding.hasPendingBindings()
                || statusBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        watchTipBinding.setLifecycleOwner(owner);
        statusBinding.setLifecycleOwner(owner);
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
