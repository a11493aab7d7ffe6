/*
 * Abstract holder that stores a text group's description, author and title views and its
 * ConstraintLayout root as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
    public final FontScaleTextView descView;
    public final FontScaleTextView authorView;
    public final FontScaleTextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters come in author, description, title, root order, which subclasses must match; this
     * is not the field order.
     */
    public TextGroupBinding(Object bindingComponent, View root, int localFieldCount,
                            FontScaleTextView authorTv, FontScaleTextView descTv, FontScaleTextView titleTv, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.descView = descTv;
        this.authorView = authorTv;
        this.titleView= titleTv;
        this.rootLayout = rootLayout;
    }
}
