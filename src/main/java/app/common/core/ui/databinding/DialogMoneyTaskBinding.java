package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout libcommon_dialog_money_task: app.lib.common.core.databinding.LibcommonDialogMoneyTaskBinding. */
public class DialogMoneyTaskBinding extends app.lib.common.core.databinding.LibcommonDialogMoneyTaskBinding {
    public DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
