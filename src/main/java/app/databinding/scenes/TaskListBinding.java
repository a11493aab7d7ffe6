/*
 * Binds a task-list layout whose root holds two tagged linear layouts, one for progress and one
 * for the list, each containing an include. The constructor maps an eleven-slot array, passes the
 * header row, progress views, recycler and restart button to the base class, and registers both
 * includes as children. A dirty-flag word records pending work: invalidateAll and child
 * notifications set bits, and executeBindings clears them and runs the children's bindings. No
 * variables are declared, so only the includes refresh.
 */
package app.databinding.scenes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleButton;

import app.modules.open.databinding.ItemBinding;
import androidx.databinding.DataBindingComponent;

public class TaskListBinding extends TaskListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout listLayout;
    /**
     * Starts as all ones, and the constructor's invalidateAll sets it to 4. Bits 0x1 and 0x2 mark
     * watch-tip and header changes, and 0x4 marks a full refresh.
     */
    public long mDirtyFlags = -1L;

    public TaskListBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 to 2 are the root and the two tagged layouts, 3 and 4 are the includes,
        // and 5 to 10 are the ids in sViewsWithIds.
        this(bindingComponent, view
            , ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TaskListBinding(  DataBindingComponent bindingComponent, View view
        , Object[] bindings) {
        super(bindingComponent, view, 2
            , (RedPacketBinding) bindings[4]
            , (ItemBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextScaleButton) bindings[10]
        );
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (watchTipBinding != null) {
            setContainedBinding(watchTipBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress and list layouts have no entry in sViewsWithIds yet still get slots 1 and
        // 2, because setIncludes names them as include parents; their tags are cleared like the
        // root's.
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[2];
        this.listLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(watchTipBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        watchTipBinding.invalidateAll();
        headerBinding.invalidateAll();
        // Both children are invalidated before requestRebind, so the scheduled pass finds them
        // pending and rebinds them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // localFieldId 0 is the watch-tip include and 1 is the header; fieldId 0 is the
        // all-properties id, so only a whole-child change marks this binding dirty.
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
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Parent index 1 (the progress layout) holds open_include_header, which is mapped to slot
        // 3 and cast to ItemBinding.
        sIncludes.setIncludes(1, new String[]{"open_include_header"}, new int[]{3}, new int[]{
                cn.umvandroiduq.ptctsalloy.R.layout.open_include_header
        });
        // Parent index 2 (the list layout) holds scenes_common_include_watch_tip, which is mapped
        // to slot 4 and cast to RedPacketBinding.
        sIncludes.setIncludes(2, new String[]{"scenes_common_include_watch_tip"}, new int[]{4}, new int[]{
                cn.umvandroiduq.ptctsalloy.R.layout.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.ll_header, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.loading_progress, 6);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tv_progress, 7);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tv_progress_status, 8);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.rv_list, 9);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.tv_restart, 10);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
