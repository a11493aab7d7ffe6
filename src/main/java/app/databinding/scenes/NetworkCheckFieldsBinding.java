/*
 * Abstract binding base that holds final references to a header include, a watch-tip include and
 * the views of a network-check layout, all set once by the constructor.
 */
package app.databinding.scenes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.modules.open.databinding.ItemBinding;

public abstract class NetworkCheckFieldsBinding extends ViewDataBinding {

    public final RedPacketBinding headerBinding;

    public final ItemBinding watchTipBinding;


    public final TextView wifiNameView;

    public final LottieAnimationView networkCheckLottie;

    public final TextView networkCheckCountView;

    public final TextView networkCheckTipView;

    public final FrameLayout networkCheckLayout;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the views and included bindings are only stored and are not checked for null.
     */
    public NetworkCheckFieldsBinding(Object bindingComponent, View root, int localFieldCount
            , RedPacketBinding headerBinding, ItemBinding watchTipBinding, ImageView watchTip
            , TextView wifiNameView, LottieAnimationView networkCheckLottie
            , TextView networkCheckCountView, TextView networkCheckTipView
            , FrameLayout networkCheckLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.watchTipBinding = watchTipBinding;
        this.wifiNameView = wifiNameView;
        this.networkCheckLottie = networkCheckLottie;
        this.networkCheckCountView = networkCheckCountView;
        this.networkCheckTipView = networkCheckTipView;
        this.networkCheckLayout = networkCheckLayout;
    }
}
