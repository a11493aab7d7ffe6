package app.databinding.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.core.common.databinding.OpenHeaderBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the signal boost page: the included tip line and title bar, animation and texts (SignalBoostBinding maps them). */
public abstract class SignalBoostBindingBase extends ViewDataBinding {
    public final RedPacketBinding redPacketBinding;
    public final OpenHeaderBinding openHeaderBinding;
    public final LottieAnimationView signalBoostLottie;
    public final TextView signalBoostPercentTv;
    public final TextView signalBoostTipTv;

    public SignalBoostBindingBase(Object bindingComponent, View root, int localFieldCount,
            RedPacketBinding redPacketBinding, OpenHeaderBinding openHeaderBinding, LottieAnimationView signalBoostLottie, TextView signalBoostPercentTv, TextView signalBoostTipTv) {
        super(bindingComponent, root, localFieldCount);
        this.redPacketBinding = redPacketBinding;
        this.openHeaderBinding = openHeaderBinding;
        this.signalBoostLottie = signalBoostLottie;
        this.signalBoostPercentTv = signalBoostPercentTv;
        this.signalBoostTipTv = signalBoostTipTv;
    }
}
