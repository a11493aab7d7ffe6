package app.common.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout libcommon_dialog_red_packet. */
public class DialogRedPacketBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_packet_amount_text, 1);
        sViewsWithIds.put(R.id.red_packet_money_text, 2);
        sViewsWithIds.put(R.id.red_packet_max_text, 3);
        sViewsWithIds.put(R.id.red_packet_confirm, 4);
        sViewsWithIds.put(R.id.red_packet_close, 5);
        sViewsWithIds.put(R.id.red_packet_progress, 6);
    }
    public final android.view.View container;
    public final android.widget.TextView amountText;
    public final android.widget.TextView moneyText;
    public final android.widget.TextView maxText;
    public final android.widget.TextView confirmButton;
    public final android.widget.ImageView closeButton;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.view.View) bindings[0];
        this.amountText = (android.widget.TextView) bindings[1];
        this.moneyText = (android.widget.TextView) bindings[2];
        this.maxText = (android.widget.TextView) bindings[3];
        this.confirmButton = (android.widget.TextView) bindings[4];
        this.closeButton = (android.widget.ImageView) bindings[5];
        this.progressLayout = (com.mc.cpyr.lib_common.widgets.CashProgressLayout) bindings[6];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot, null);
    }

}
