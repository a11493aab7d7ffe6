package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the title, caption and three-image row layout (ImageGridBinding maps them). */
public abstract class ImageGridBaseBinding extends ViewDataBinding {
    public final FontScaleTextView captionView;
    public final ImageView image0;
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout tagsLayout;
    public final FontScaleTextView titleView;
    public final ConstraintLayout rootLayout;

    public ImageGridBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                FontScaleTextView captionView, ImageView image0, ImageView image1, ImageView image2,
                                LinearLayout tagsLayout, FontScaleTextView titleView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
        this.tagsLayout = tagsLayout;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
