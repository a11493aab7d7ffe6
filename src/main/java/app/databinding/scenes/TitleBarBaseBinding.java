package app.databinding.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

/** The views of a scene page with a title bar: the included tip line, the inset, toolbar, names, animation and status list (SceneTitleBarBinding maps them). */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    public final RedPacketBinding watchTip;
    public final LottieAnimationView anim;
    public final TextView apName;
    public final RecyclerView statusList;
    public final Toolbar toolbar;
    public final TextView titleShare;
    public final AutoInsetView topInset;

    public TitleBarBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RedPacketBinding watchTip, LottieAnimationView anim, TextView apName, RecyclerView statusList, Toolbar toolbar, TextView titleShare, AutoInsetView topInset) {
        super(bindingComponent, root, localFieldCount);
        this.watchTip = watchTip;
        this.anim = anim;
        this.apName = apName;
        this.statusList = statusList;
        this.toolbar = toolbar;
        this.titleShare = titleShare;
        this.topInset = topInset;
    }
}
