package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of an ad item row: the ad container and its text (ItemAdLayoutBinding maps them). */
public abstract class HomeState extends ViewDataBinding {
    public final FrameLayout itemAdLayout;
    public final TextView itemTv;

    public HomeState(Object bindingComponent, View root, int localFieldCount, FrameLayout itemAdLayout, TextView itemTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemAdLayout = itemAdLayout;
        this.itemTv = itemTv;
    }
}
