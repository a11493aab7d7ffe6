package app.databinding.lottery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The views of the lottery page: the tip title, the ad container, the list icon and the red packet title. */
public abstract class ItemQueries extends ViewDataBinding {
    public final AppCompatTextView lotteryActivityTipTitle;
    public final FrameLayout lotteryAd;
    public final AppCompatImageView lotteryListIv;
    public final AppCompatImageView lotteryRedPacketTitle;

    public ItemQueries(Object bindingComponent, View root, int localFieldCount,
                       AppCompatTextView lotteryActivityTipTitle, FrameLayout lotteryAd,
                       AppCompatImageView lotteryListIv, AppCompatImageView lotteryRedPacketTitle) {
        super(bindingComponent, root, localFieldCount);
        this.lotteryActivityTipTitle = lotteryActivityTipTitle;
        this.lotteryAd = lotteryAd;
        this.lotteryListIv = lotteryListIv;
        this.lotteryRedPacketTitle = lotteryRedPacketTitle;
    }
}
