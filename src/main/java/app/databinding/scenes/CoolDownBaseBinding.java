package app.databinding.scenes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.modules.open.databinding.ItemBinding;

/**
 * The views of the cooling page: the included title bar and tip line, the animation, the progress text
 * and the task container. The included bindings stand under the names the page (titleBar, tipLayout)
 * and CoolDownBinding (headerBinding, watchTipBinding) use.
 */
public abstract class CoolDownBaseBinding extends ViewDataBinding {
    public final RedPacketBinding tipLayout;
    public final RedPacketBinding watchTipBinding;
    public final LottieAnimationView lottieAnimationView1;
    public final TextView progressText;
    public final ItemBinding titleBar;
    public final ItemBinding headerBinding;
    public final FrameLayout taskLayout;

    public CoolDownBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RedPacketBinding tipLayout, LottieAnimationView lottieAnimationView1, TextView progressText,
                               ItemBinding titleBar, FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tipLayout = tipLayout;
        this.watchTipBinding = tipLayout;
        this.lottieAnimationView1 = lottieAnimationView1;
        this.progressText = progressText;
        this.titleBar = titleBar;
        this.headerBinding = titleBar;
        this.taskLayout = taskLayout;
    }
}
