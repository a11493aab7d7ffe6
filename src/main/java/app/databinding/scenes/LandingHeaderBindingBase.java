package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of a landing page's header: its image, title and subtitle (LandingHeaderBinding maps them). */
public abstract class LandingHeaderBindingBase extends ViewDataBinding {
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public LandingHeaderBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    TextView subtitleView, ImageView imageView, TextView titleView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
