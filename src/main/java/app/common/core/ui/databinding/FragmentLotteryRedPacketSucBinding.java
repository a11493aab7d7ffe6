package app.common.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_fragment_lottery_red_packet_suc. */
public class FragmentLotteryRedPacketSucBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_packet_suc_gold, 1);
        sViewsWithIds.put(R.id.red_packet_suc_amount, 2);
        sViewsWithIds.put(R.id.red_packet_suc_close, 3);
        sViewsWithIds.put(R.id.red_packet_suc_confirm, 4);
        sViewsWithIds.put(R.id.red_packet_suc_countdown, 5);
    }
    public final android.view.View container;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final android.widget.TextView amountText;
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView tvCountdown;

    public FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.view.View) bindings[0];
        this.goldView = (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[1];
        this.amountText = (android.widget.TextView) bindings[2];
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.confirmButton = (android.widget.TextView) bindings[4];
        this.tvCountdown = (android.widget.TextView) bindings[5];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLotteryRedPacketSucBinding>inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, null);
    }

}
