/*
 * Declares typed view references for the ad_button layout: close button, action button, icon,
 * texts, label and container. The static inflate builds the view tree and wraps it in
 * AdButtonBindingImpl, which supplies the views to the constructor. The constructor stores them
 * after ViewDataBinding's set-up.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final ImageButton adCloseButton;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final Button adButton;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final TextView adLabel;

    /**
     * The view arguments are positional and must follow this order. The adButton field is set from
     * the fourth view argument, adButton2.
     */
    public AdButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , Button adButton
        , TextView adTitle
        , Button adButton2
        , TextView adDesc
        , ImageView adIcon
        , FrameLayout containerLayout
        , TextView adLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = adCloseButton;
        this.adTitle = adTitle;
        this.adButton = adButton2;
        this.adDesc = adDesc;
        this.adIcon = adIcon;
        this.containerLayout = containerLayout;
        this.adLabel = adLabel;
    }


    /** Inflates layout ad_button and binds it (AdButtonBindingImpl), as the generated inflate does. */
    @NonNull
    public static AdButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching, while root still sets the view's layout
        // params. Attachment happens next, and only for a non-null root with attachToRoot true.
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_button, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding is built over the inflated view itself, so the returned binding's root is
        // that view even when it was added to root.
        return new AdButtonBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

}
