package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class RedPacketBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final CompatRecycledImageView iconImage;
    public final ImageButton closeButton;
    public final TextScaleButton primaryButton;
    public final TextScaleTextView titleText;
    public final FrameLayout contentFrame;

    public RedPacketBinding(Object obj, View view, int i, ImageButton imageButton,
                            TextScaleButton textScaleButton, FrameLayout frameLayout,
                            CompatRecycledImageView compatRecycledImageView,
                            TextScaleTextView textScaleTextView) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.primaryButton = textScaleButton;
        this.contentFrame = frameLayout;
        this.iconImage = compatRecycledImageView;
        this.titleText = textScaleTextView;
    }
}
