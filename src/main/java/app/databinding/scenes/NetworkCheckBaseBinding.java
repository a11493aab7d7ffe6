package app.databinding.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.modules.open.databinding.ItemBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the network check page: the included tip line and title bar, the Wi-Fi name, animation, count and list (NetworkCheckBinding maps them). */
public abstract class NetworkCheckBaseBinding extends ViewDataBinding {
    public final RedPacketBinding watchTipBinding;
    public final ItemBinding headerBinding;
    public final TextView networkCheckCountTv;
    public final LottieAnimationView networkCheckLottie;
    public final RecyclerView networkCheckRecycler;
    public final TextView wifiNameTv;

    public NetworkCheckBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RedPacketBinding watchTipBinding, ItemBinding headerBinding, TextView networkCheckCountTv, LottieAnimationView networkCheckLottie, RecyclerView networkCheckRecycler, TextView wifiNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.headerBinding = headerBinding;
        this.networkCheckCountTv = networkCheckCountTv;
        this.networkCheckLottie = networkCheckLottie;
        this.networkCheckRecycler = networkCheckRecycler;
        this.wifiNameTv = wifiNameTv;
    }
}
