/*
 * Declares typed references to the close button, container, logo and root ConstraintLayout of the
 * ad_frame layout. The static inflate inflates that layout and wraps it in AdFrameBindingImpl,
 * which passes the views to the constructor in parameter order to be stored.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdFrameBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final ImageButton adCloseButton;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView adLogo;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * View arguments are positional, and each is stored in the field of the same name.
     */
    public AdFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , FrameLayout containerLayout
        , ImageView adLogo
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = adCloseButton;
        this.containerLayout = containerLayout;
        this.adLogo = adLogo;
        this.rootLayout = rootLayout;
    }

    /** Inflates layout ad_frame and binds it (AdFrameBindingImpl), as the generated inflate does. */
    @NonNull
    public static AdFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached, so root only supplies layout params. It is added to
        // root afterwards only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_frame, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AdFrameBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

}
