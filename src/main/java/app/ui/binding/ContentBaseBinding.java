/*
 * Abstract data-binding base for a content layout, with the same shape as CardBaseBinding: a
 * title, logo, subtitle and root ConstraintLayout held as final public fields. The constructor
 * forwards the binding component, root and field count to ViewDataBinding, then stores each view,
 * taking the last argument as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FontScaleTextView titleView;
    public final ImageView logoView;
    public final FontScaleTextView subtitleView;

    public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontScaleTextView titleView
        , ImageView logoView
        , FontScaleTextView subtitleView
        , ConstraintLayout ConstraintLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.logoView = logoView;
        this.subtitleView = subtitleView;
        this.rootLayout = ConstraintLayout;
    }

}
