package app.common.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_fragment_gift_big_dialog. */
public class FragmentGiftBigDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_big_root, 1);
        sViewsWithIds.put(R.id.gift_big_gold, 2);
        sViewsWithIds.put(R.id.gift_big_amount, 3);
        sViewsWithIds.put(R.id.gift_big_close, 4);
        sViewsWithIds.put(R.id.gift_big_close_count, 5);
        sViewsWithIds.put(R.id.gift_big_confirm, 6);
        sViewsWithIds.put(R.id.gift_big_ad, 7);
    }
    public final android.view.View container;
    public final android.widget.FrameLayout rootLayout;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView amountText;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView confirmButton;
    public final android.widget.FrameLayout adContainer;

    public FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentGiftBigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.view.View) bindings[0];
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[2];
        this.amountText = (android.widget.TextView) bindings[3];
        this.closeButton = (android.widget.ImageView) bindings[4];
        this.tvClose = (android.widget.TextView) bindings[5];
        this.confirmButton = (android.widget.TextView) bindings[6];
        this.adContainer = (android.widget.FrameLayout) bindings[7];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentGiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGiftBigDialogBinding>inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, null);
    }

}
