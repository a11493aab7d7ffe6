package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_dialog_money_task. */
public class LibcommonDialogMoneyTaskBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_task_close, 1);
        sViewsWithIds.put(R.id.money_task_money, 2);
        sViewsWithIds.put(R.id.money_task_progress, 3);
        sViewsWithIds.put(R.id.money_task_remain, 4);
        sViewsWithIds.put(R.id.money_task_action, 5);
        sViewsWithIds.put(R.id.money_task_toast_anchor, 6);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView ivClose;
    public final android.widget.TextView tvMoney;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;
    public final android.widget.TextView tvRemain;
    public final android.widget.TextView btnAction;
    public final android.view.View toastAnchor;

    public LibcommonDialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LibcommonDialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.tvMoney = (android.widget.TextView) bindings[2];
        this.progressLayout = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[3];
        this.tvRemain = (android.widget.TextView) bindings[4];
        this.btnAction = (android.widget.TextView) bindings[5];
        this.toastAnchor = (android.view.View) bindings[6];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LibcommonDialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonDialogMoneyTaskBinding>inflateInternal(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot, null);
    }
}
