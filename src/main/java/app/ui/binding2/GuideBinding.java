package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;
import app.common.core.ui.databinding.LayoutBinding;

/** Binding of layout scenes_fragment_guide: the pop-up guide page (app.guide.scenes.GuideFragment). */
public class GuideBinding extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_icon_image, 1);
        sViewsWithIds.put(R.id.guide_title_text, 2);
        sViewsWithIds.put(R.id.guide_content_text, 3);
        sViewsWithIds.put(R.id.guide_action_button, 4);
        sViewsWithIds.put(R.id.guide_secondary_button, 5);
    }
    public final FrameLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView actionButton;
    public final TextView secondaryButton;

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.contentLayout = (FrameLayout) bindings[0];
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.actionButton = (TextView) bindings[4];
        this.secondaryButton = (TextView) bindings[5];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.scenes_fragment_guide, root, attachToRoot, null);
    }
}
