package app.scenes.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The binding of the security check page (layout scenes_fragment_security_check), with its header and tool bar parts. */
public class ScenesFragmentSecurityCheckBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.toolbar_bg, 1);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.toolbar, 2);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.desc_tv, 3);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.lottie_view, 4);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.progress_tv, 5);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.count_tv, 6);
        sViewsWithIds.put(cn.umvandroiduq.ptctsalloy.R.id.task_layout, 7);
    }

    /** The header part: the page's description. */
    public static final class HeaderLayout {
        public final TextView descTv;

        HeaderLayout(TextView descTv) {
            this.descTv = descTv;
        }
    }

    /** The tool bar part: its background and the bar. */
    public static final class ToolbarLayout {
        public final View toolbarBg;
        public final Toolbar toolbar;

        ToolbarLayout(View toolbarBg, Toolbar toolbar) {
            this.toolbarBg = toolbarBg;
            this.toolbar = toolbar;
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final HeaderLayout headerLayout;
    public final LottieAnimationView lottieView;
    public final TextView progressTv;
    public final TextView countTv;
    public final FrameLayout taskLayout;
    public long mDirtyFlags = -1L;

    public ScenesFragmentSecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScenesFragmentSecurityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarLayout((View) bindings[1], (Toolbar) bindings[2]);
        this.headerLayout = new HeaderLayout((TextView) bindings[3]);
        this.lottieView = (LottieAnimationView) bindings[4];
        this.progressTv = (TextView) bindings[5];
        this.countTv = (TextView) bindings[6];
        this.taskLayout = (FrameLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
