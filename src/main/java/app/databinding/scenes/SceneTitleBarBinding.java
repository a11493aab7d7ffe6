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

    public static final ooO0oO0o sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SceneTitleBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.oOoOo0O(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SceneTitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
            watchTip.o00000oo_3 = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(oOOo0.ooO0OOO.ooOOOooo.O0o0o.dataBinding, this);
        oOooooOO();
    }

    @Override
    public void oO0OO0O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        watchTip.o000O0Oo();
    }

    @Override
    public void oOooooOO() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        watchTip.oOooooOO();
        oo0oOO00();
    }

    @Override
    public boolean oo000oOo() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return watchTip.oo000oOo();
    }

    @Override
    public boolean oooOoOOO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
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
    public void oOO00Oo0(oOOo0.oO0oOo0O.oOOoOo00_2 owner) {
        super.oOO00Oo0(owner);
        watchTip.oOO00Oo0(owner);
    }

    // Binding indexes of included layouts and of views with ids
    static {
        sIncludes = new ooO0oO0o(8);
        sIncludes.O0o0o(0, new String[]{}, new int[]{}, new int[]{
                app.modules.scenes.Layouts.scenes_common_include_watch_tip
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.modules.scenes.ViewIds.top_inset, 2);
        sViewsWithIds.put(app.modules.scenes.ViewIds.titleBar, 3);
        sViewsWithIds.put(app.modules.scenes.ViewIds.ap_name, 4);
        sViewsWithIds.put(app.modules.scenes.ViewIds.anim, 5);
        sViewsWithIds.put(app.modules.scenes.ViewIds.title_share, 6);
        sViewsWithIds.put(app.modules.scenes.ViewIds.status_list, 7);
    }
}
