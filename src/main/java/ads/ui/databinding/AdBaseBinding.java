/*
 * Holds typed references to five views of an ad layout for data binding, and offers a factory that
 * inflates the ad_container layout and returns its concrete binding, AdContainerBinding.
 * Subclasses find the views and pass them to the constructor, which stores them after the
 * ViewDataBinding base set-up.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ImageView adLogo;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * View arguments are positional, so a subclass must pass each view in this order, as
     * AdContainerBinding does from its mapped slots.
     */
    public AdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adIcon
        , TextView adTitle
        , ImageView adLogo
        , TextView adDesc
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.adLogo = adLogo;
        this.adDesc = adDesc;
        this.containerLayout = containerLayout;
    }

    /** Inflates layout ad_container and binds it (AdContainerBinding), as the generated inflate does. */
    @NonNull
    public static AdBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false lets root supply layout parameters without adding the
        // view. The view is added below only when asked and root is non-null, so a null root never
        // attaches.
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_container, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AdContainerBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

}
