package app.databinding.scenes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.core.common.databinding.OpenHeaderBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the security check page: the included tip line and title bar, animation, texts and task container (SecurityCheckBinding maps them). */
public abstract class SecurityCheckBindingBase extends ViewDataBinding {
    public final RedPacketBinding redPacketBinding;
    public final OpenHeaderBinding openHeaderBinding;
    public final TextView securityCheckCountTv;
    public final LottieAnimationView securityCheckLottie;
    public final TextView securityCheckPercentTv;
    public final TextView securityCheckTipTv;
    public final FrameLayout taskLayout;

    public SecurityCheckBindingBase(Object bindingComponent, View root, int localFieldCount,
            RedPacketBinding redPacketBinding, OpenHeaderBinding openHeaderBinding, TextView securityCheckCountTv, LottieAnimationView securityCheckLottie, TextView securityCheckPercentTv, TextView securityCheckTipTv, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.redPacketBinding = redPacketBinding;
        this.openHeaderBinding = openHeaderBinding;
        this.securityCheckCountTv = securityCheckCountTv;
        this.securityCheckLottie = securityCheckLottie;
        this.securityCheckPercentTv = securityCheckPercentTv;
        this.securityCheckTipTv = securityCheckTipTv;
        this.taskLayout = taskLayout;
    }
}
