/*
 * Binds a title-bar scene layout that has one included layout and six id views, including a
 * toolbar, an animation, a list and an inset view. The constructor maps an eight-slot array, hands
 * the views to the base class and registers the single include as a child. Dirty bits mark pending
 * work, and executeBindings clears them and forwards only to that include, since the layout has no
 * variables.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class SceneTitleBarBinding extends TitleBarBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 flags a change in the included binding and 0x2 a full invalidation, which is why
     * invalidateAll writes 2 here and not 4.
     */
    public long mDirtyFlags = -1L;

    public SceneTitleBarBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, slot 1 is the include, and slots 2 to 7 are the ids in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SceneTitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, matching the single case in onFieldChange.
        super(bindingComponent, view, 1
                , (RedPacketBinding) bindings[1]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[3]
                , (TextView) bindings[6]
                , (AutoInsetView) bindings[2]
        );
        if (watchTip != null) {
            setContainedBinding(watchTip);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(watchTip);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        watchTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, the answer depends entirely on the included binding.
        return watchTip.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other id is ignored and returns false.
                return onChangeWatchTip((RedPacketBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWatchTip(RedPacketBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the include's lifecycle-aware observers on the same owner as this binding.
        watchTip.setLifecycleOwner(owner);
    }

    // Binding indexes of included layouts and of views with ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root holds one include, scenes_common_include_watch_tip, which lands in slot 1 and
        // is cast to RedPacketBinding.
        sIncludes.setIncludes(0, new String[]{"scenes_common_include_watch_tip"}, new int[]{1}, new int[]{
                cn.umvandroiduq.ptctsalloy.R.layout.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.top_inset, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.titleBar, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.ap_name, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.anim, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.title_share, 6);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.status_list, 7);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
