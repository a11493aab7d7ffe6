package app.lifecycle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The binding of layout open_dialog_ad (AdDialogFragment): the ad's container, its close button and the extra view. */
public abstract class DialogViews extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    public final View extraView;

    protected DialogViews(Object _bindingComponent, View _root, int _localFieldCount,
                          FrameLayout adContainer, ImageView closeButton, View extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.extraView = extraView;
    }
}
