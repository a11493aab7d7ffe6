package app.feature.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_dialog_countdown. */
public class CountdownDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_close, 1);
        sViewsWithIds.put(R.id.countdown_count, 2);
        sViewsWithIds.put(R.id.countdown_gold, 3);
        sViewsWithIds.put(R.id.countdown_reward, 4);
        sViewsWithIds.put(R.id.countdown_multiplier, 5);
        sViewsWithIds.put(R.id.countdown_content, 6);
        sViewsWithIds.put(R.id.countdown_confirm, 7);
        sViewsWithIds.put(R.id.countdown_toast_anchor, 8);
        sViewsWithIds.put(R.id.countdown_ad_container, 9);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView closeView;
    public final android.widget.TextView tvCountdown;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView rewardText;
    public final android.widget.TextView multiplierText;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.TextView confirmButton;
    public final android.view.View toastAnchor;
    public final android.widget.FrameLayout adContainer;

    public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.closeView = (android.widget.ImageView) bindings[1];
        this.tvCountdown = (android.widget.TextView) bindings[2];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[3];
        this.rewardText = (android.widget.TextView) bindings[4];
        this.multiplierText = (android.widget.TextView) bindings[5];
        this.contentLayout = (android.widget.FrameLayout) bindings[6];
        this.confirmButton = (android.widget.TextView) bindings[7];
        this.toastAnchor = (android.view.View) bindings[8];
        this.adContainer = (android.widget.FrameLayout) bindings[9];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CountdownDialogBinding>inflateInternal(inflater, R.layout.libcommon_dialog_countdown, root, attachToRoot, null);
    }
}
