package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout libcommon_dialog_withdraw_cash: app.common.base.core.databinding.WithdrawCashBinding. */
public class DialogWithdrawCashBinding extends app.common.base.core.databinding.WithdrawCashBinding {
    public DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
