package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of the red packet plus dialog: image and ad containers and close button (RedPackPlusBinding maps them). */
public abstract class BindingBase extends ViewDataBinding {
    public final FrameLayout redPackPlusAdLayout;
    public final ImageView redPackPlusCloseIv;
    public final FrameLayout redPackPlusImgLayout;

    public BindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout redPackPlusAdLayout, ImageView redPackPlusCloseIv, FrameLayout redPackPlusImgLayout) {
        super(bindingComponent, root, localFieldCount);
        this.redPackPlusAdLayout = redPackPlusAdLayout;
        this.redPackPlusCloseIv = redPackPlusCloseIv;
        this.redPackPlusImgLayout = redPackPlusImgLayout;
    }
}
