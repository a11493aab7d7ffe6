package app.lottery.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout game_lottery_layout_lottery: com.mc.cpyr.module_lottery.databinding.LotteryContentBinding. */
public class AppContainer extends com.mc.cpyr.module_lottery.databinding.LotteryContentBinding {
    public AppContainer(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
