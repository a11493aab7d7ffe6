package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public static final int VIEW_ID_DEFAULT = 0;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public ContainerBinding(Object obj, View view, int i,
                            FrameLayout frameLayout, ImageView imageView,
                            ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.imageView = imageView;
        this.rootLayout = constraintLayout;
    }
}
