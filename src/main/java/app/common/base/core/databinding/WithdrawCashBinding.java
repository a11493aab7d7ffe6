package app.common.base.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_dialog_withdraw_cash. */
public class WithdrawCashBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdraw_close, 1);
        sViewsWithIds.put(R.id.withdraw_content, 2);
        sViewsWithIds.put(R.id.withdraw_progress, 3);
        sViewsWithIds.put(R.id.withdraw_tips, 4);
        sViewsWithIds.put(R.id.withdraw_confirm, 5);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvContent;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout vm;
    public final android.widget.TextView tvTips;
    public final android.widget.TextView btnSure;

    public WithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[2];
        this.vm = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[3];
        this.tvTips = (android.widget.TextView) bindings[4];
        this.btnSure = (android.widget.TextView) bindings[5];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WithdrawCashBinding>inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, null);
    }
}
