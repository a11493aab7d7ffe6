package app.lottery.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout game_lottery_fragment_dial: com.mc.cpyr.module_lottery.databinding.LotteryBinding. */
public class MenuViewModel extends com.mc.cpyr.module_lottery.databinding.LotteryBinding {
    public MenuViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
