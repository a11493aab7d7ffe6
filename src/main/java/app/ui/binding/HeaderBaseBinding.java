/*
 * Abstract data-binding base for a header layout that stores a close button, logo, back container
 * and title as final public fields. The constructor takes two more text views between the
 * container and the title but keeps neither, so callers pass six views in that order while only
 * four stay reachable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    // views
    public final ImageButton closeButton;
    public final ImageView logoView;
    public final FrameLayout backContainer;
    public final FontScaleTextView titleView;

    public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , ImageView logoView
        , FrameLayout backContainer
        , FontScaleTextView unusedTextView
        , FontScaleTextView otherUnusedTextView
        , FontScaleTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.backContainer = backContainer;
        this.titleView = titleView;
    }

}
