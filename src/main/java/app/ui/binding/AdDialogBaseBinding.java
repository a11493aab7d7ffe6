/*
 * Abstract data-binding base for an ad dialog layout, with the same five views and constructor
 * order as AdBannerBaseBinding: close button, logo, action button, container and title, kept as
 * final public fields. A concrete subclass locates the views and passes them in, and the
 * constructor forwards the binding component, root and field count to ViewDataBinding before
 * storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdDialogBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    // views
    public final ImageButton closeButton;
    public final ImageView logoView;
    public final FontScaleButton actionButton;
    public final FrameLayout container;
    public final FontScaleTextView titleView;

    public AdDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , ImageView logoView
        , FontScaleButton actionButton
        , FrameLayout container
        , FontScaleTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
    }

}
