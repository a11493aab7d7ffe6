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

    public static final ooO0oO0o sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout listLayout;
    public long mDirtyFlags = -1L;

    public TaskListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view
            , ViewDataBinding.oOoOo0O(bindingComponent, view, 11, sIncludes, sViewsWithIds));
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
            headerBinding.o00000oo_3 = this;
        }
        if (watchTipBinding != null) {
            watchTipBinding.o00000oo_3 = this;
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[2];
        this.listLayout.setTag(null);
        view.setTag(oOOo0.ooO0OOO.ooOOOooo.O0o0o.dataBinding, this);
        oOooooOO();
    }

    @Override
    public void oO0OO0O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        watchTipBinding.o000O0Oo();
        headerBinding.o000O0Oo();
    }

    @Override
    public void oOooooOO() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        watchTipBinding.oOooooOO();
        headerBinding.oOooooOO();
        oo0oOO00();
    }

    @Override
    public boolean oo000oOo() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (watchTipBinding.oo000oOo()) {
            return true;
        }
        if (headerBinding.oo000oOo()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean oooOoOOO(int localFieldId, Object object, int fieldId) {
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
    public void oOO00Oo0(oOOo0.oO0oOo0O.oOOoOo00_2 owner) {
        super.oOO00Oo0(owner);
        watchTipBinding.oOO00Oo0(owner);
        headerBinding.oOO00Oo0(owner);
    }

    // Binding indexes of included layouts and of views with ids
    static {
        sIncludes = new ooO0oO0o(11);
        sIncludes.O0o0o(1, new String[]{}, new int[]{}, new int[]{
                app.modules.open.Layouts.open_include_header
        });
        sIncludes.O0o0o(2, new String[]{}, new int[]{}, new int[]{
                app.modules.scenes.Layouts.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.modules.scenes.ViewIds.ll_header, 5);
        sViewsWithIds.put(app.modules.scenes.ViewIds.loading_progress, 6);
        sViewsWithIds.put(app.modules.scenes.ViewIds.tv_progress, 7);
        sViewsWithIds.put(app.modules.scenes.ViewIds.tv_progress_status, 8);
        sViewsWithIds.put(app.modules.scenes.ViewIds.rv_list, 9);
        sViewsWithIds.put(app.modules.scenes.ViewIds.tv_restart, 10);
    }
}
