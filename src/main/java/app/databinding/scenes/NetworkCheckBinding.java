/*
 * Binds a network-check screen layout with a header include, a watch-tip include and views for the
 * Wi-Fi name, an animation, a count and a list. The constructor maps the view tree into a
 * seven-slot array, passes the typed pieces to the base class and registers both includes as
 * children. Dirty bits record pending work: invalidateAll and child notifications set them, and
 * executeBindings clears them and then runs the children's bindings. No variables exist, so only
 * the includes are ever refreshed.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.modules.open.databinding.ItemBinding;
import androidx.databinding.DataBindingComponent;

public class NetworkCheckBinding extends NetworkCheckBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll writes 4; after that, 0x1 and 0x2
     * flag watch-tip and header changes and 0x4 flags a full refresh.
     */
    public long mDirtyFlags = -1L;

    public NetworkCheckBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, 1 and 2 are the includes, and 3 to 6 are the ids in
        // sViewsWithIds, so adding a view id means raising this count.
        this(bindingComponent, view,ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NetworkCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2
                , (RedPacketBinding) bindings[2]
                , (ItemBinding) bindings[1]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (watchTipBinding != null) {
            setContainedBinding(watchTipBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change arriving
        // during execution sets a fresh bit and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(watchTipBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any child bits, because the children are
            // invalidated directly on the next lines.
            this.mDirtyFlags = 4;
        }
        watchTipBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has some; the child checks run
        // outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (watchTipBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWatchTipBinding((ItemBinding) object, fieldId);
            case 1:
                return onChangeHeaderBinding((RedPacketBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWatchTipBinding(ItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(RedPacketBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        watchTipBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    // Binding indexes of included layouts and of views with ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Root index 0 holds both includes: open_include_header becomes slot 1 (ItemBinding) and
        // scenes_common_include_watch_tip becomes slot 2 (RedPacketBinding).
        sIncludes.setIncludes(0, new String[]{"open_include_header", "scenes_common_include_watch_tip"}, new int[]{1, 2}, new int[]{
                cn.umvandroiduq.ptctsalloy.R.layout.open_include_header
                , cn.umvandroiduq.ptctsalloy.R.layout.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.wifi_name_tv, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.network_check_lottie, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.network_check_count_tv, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.network_check_recycler, 6);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
