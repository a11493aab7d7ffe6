package core.modules.generated.scratchers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout scratch_layout_mirorio. */
public class ScratchLayoutBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratch_result, 1);
        sViewsWithIds.put(R.id.scratch_animation, 2);
        sViewsWithIds.put(R.id.scratch_action, 3);
    }
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView resultImage;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView actionButton;

    public ScratchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScratchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.resultImage = (android.widget.ImageView) bindings[1];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.actionButton = (android.widget.TextView) bindings[3];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScratchLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScratchLayoutBinding>inflateInternal(inflater, R.layout.scratch_layout_mirorio, root, attachToRoot, null);
    }
}
