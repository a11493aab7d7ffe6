package app.common.ui.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.common.core.ui.databinding.DialogRedPacketBinding;
import app.common.core.ui.databinding.FragmentGiftBigDialogBinding;
import app.common.core.ui.databinding.FragmentLotteryRedPacketSucBinding;
import app.common.core.ui.databinding.LayoutCashProgressBinding;
import app.common.ui.base.databinding.ToolbarBinding;
import app.common.ui.base.databinding.UserWalletBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The games' common widgets' mapper: the toolbar, the wallet, the cash progress and the reward dialogs (red packet, its success, the big gift, withdraw, money task, gold countdown) and the scratch card's page
 * (module_mirorio's own mapper names other modules' mappers that the tree lacks), and the lottery dial (module_lottery's likewise). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_TOOLBAR = "layout/libcommon_view_toolbar_0";
  private static final String TAG_USER_WALLET = "layout/libcommon_view_user_wallet_0";
  private static final String TAG_RED_PACKET = "layout/libcommon_dialog_red_packet_0";
  private static final String TAG_RED_PACKET_SUC = "layout/libcommon_fragment_lottery_red_packet_suc_0";
  private static final String TAG_CASH_PROGRESS = "layout/libcommon_layout_cash_progress_0";
  private static final String TAG_GIFT_BIG = "layout/libcommon_fragment_gift_big_dialog_0";
  private static final String TAG_WITHDRAW_CASH = "layout/libcommon_dialog_withdraw_cash_0";
  private static final String TAG_MONEY_TASK = "layout/libcommon_dialog_money_task_0";
  private static final String TAG_COUNTDOWN = "layout/libcommon_dialog_countdown_0";
  private static final String TAG_SCRATCH_FRAGMENT = "layout/game_scratch_fragment_mirorio_0";
  private static final String TAG_SCRATCH_LAYOUT = "layout/scratch_layout_mirorio_0";
  private static final String TAG_LOTTERY_DIAL = "layout/game_lottery_fragment_dial_0";
  private static final String TAG_LOTTERY_CONTENT = "layout/game_lottery_layout_lottery_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.libcommon_view_toolbar && TAG_TOOLBAR.equals(tag)) {
      return new ToolbarBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_view_user_wallet && TAG_USER_WALLET.equals(tag)) {
      return new UserWalletBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_dialog_red_packet && TAG_RED_PACKET.equals(tag)) {
      return new DialogRedPacketBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc && TAG_RED_PACKET_SUC.equals(tag)) {
      return new FragmentLotteryRedPacketSucBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_layout_cash_progress && TAG_CASH_PROGRESS.equals(tag)) {
      return new LayoutCashProgressBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_fragment_gift_big_dialog && TAG_GIFT_BIG.equals(tag)) {
      return new FragmentGiftBigDialogBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_dialog_withdraw_cash && TAG_WITHDRAW_CASH.equals(tag)) {
      return new app.common.base.core.databinding.WithdrawCashBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_dialog_money_task && TAG_MONEY_TASK.equals(tag)) {
      return new app.lib.common.core.databinding.LibcommonDialogMoneyTaskBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_dialog_countdown && TAG_COUNTDOWN.equals(tag)) {
      return new app.feature.common.libcommon.databinding.CountdownDialogBinding(component, view);
    }
    if (layoutId == R.layout.game_scratch_fragment_mirorio && TAG_SCRATCH_FRAGMENT.equals(tag)) {
      return new core.modules.generated.scratchers.databinding.ScratchFragmentBinding(component, view);
    }
    if (layoutId == R.layout.scratch_layout_mirorio && TAG_SCRATCH_LAYOUT.equals(tag)) {
      return new core.modules.generated.scratchers.databinding.ScratchLayoutBinding(component, view);
    }
    if (layoutId == R.layout.game_lottery_fragment_dial && TAG_LOTTERY_DIAL.equals(tag)) {
      return new com.mc.cpyr.module_lottery.databinding.LotteryBinding(component, view);
    }
    if (layoutId == R.layout.game_lottery_layout_lottery && TAG_LOTTERY_CONTENT.equals(tag)) {
      return new com.mc.cpyr.module_lottery.databinding.LotteryContentBinding(component, view);
    }
    if (layoutId == R.layout.game_lottery_fragment_dial || layoutId == R.layout.game_lottery_layout_lottery
        || layoutId == R.layout.game_scratch_fragment_mirorio || layoutId == R.layout.scratch_layout_mirorio
        || layoutId == R.layout.libcommon_dialog_withdraw_cash || layoutId == R.layout.libcommon_dialog_money_task || layoutId == R.layout.libcommon_dialog_countdown
        || layoutId == R.layout.libcommon_view_toolbar || layoutId == R.layout.libcommon_view_user_wallet || layoutId == R.layout.libcommon_dialog_red_packet
        || layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc || layoutId == R.layout.libcommon_layout_cash_progress
        || layoutId == R.layout.libcommon_fragment_gift_big_dialog) {
      throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_TOOLBAR.equals(tag)) return R.layout.libcommon_view_toolbar;
    if (TAG_USER_WALLET.equals(tag)) return R.layout.libcommon_view_user_wallet;
    if (TAG_RED_PACKET.equals(tag)) return R.layout.libcommon_dialog_red_packet;
    if (TAG_RED_PACKET_SUC.equals(tag)) return R.layout.libcommon_fragment_lottery_red_packet_suc;
    if (TAG_CASH_PROGRESS.equals(tag)) return R.layout.libcommon_layout_cash_progress;
    if (TAG_GIFT_BIG.equals(tag)) return R.layout.libcommon_fragment_gift_big_dialog;
    if (TAG_WITHDRAW_CASH.equals(tag)) return R.layout.libcommon_dialog_withdraw_cash;
    if (TAG_MONEY_TASK.equals(tag)) return R.layout.libcommon_dialog_money_task;
    if (TAG_COUNTDOWN.equals(tag)) return R.layout.libcommon_dialog_countdown;
    if (TAG_SCRATCH_FRAGMENT.equals(tag)) return R.layout.game_scratch_fragment_mirorio;
    if (TAG_SCRATCH_LAYOUT.equals(tag)) return R.layout.scratch_layout_mirorio;
    if (TAG_LOTTERY_DIAL.equals(tag)) return R.layout.game_lottery_fragment_dial;
    if (TAG_LOTTERY_CONTENT.equals(tag)) return R.layout.game_lottery_layout_lottery;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
