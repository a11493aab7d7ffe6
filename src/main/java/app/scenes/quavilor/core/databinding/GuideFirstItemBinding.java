package app.scenes.quavilor.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout quavilor_item_guide_first. */
public class GuideFirstItemBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_first_image, 1);
    }
    public final android.view.View container;
    public final android.widget.ImageView guideImage;

    public GuideFirstItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GuideFirstItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.view.View) bindings[0];
        this.guideImage = (android.widget.ImageView) bindings[1];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static GuideFirstItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GuideFirstItemBinding>inflateInternal(inflater, R.layout.quavilor_item_guide_first, root, attachToRoot, null);
    }

    public static GuideFirstItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

}
