package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout libcommon_view_user_wallet: app.common.ui.base.databinding.UserWalletBinding. */
public class ViewUserWalletBinding extends app.common.ui.base.databinding.UserWalletBinding {
    public ViewUserWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
