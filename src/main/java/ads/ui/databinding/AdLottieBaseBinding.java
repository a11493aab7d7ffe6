/*
 * Declares typed references to the views of the ad_lottie layout: a Lottie animation view, icon,
 * logo and close images, title and description texts, and two layouts. Its inflate factory
 * inflates ad_lottie and wraps it in AdLottieBinding, which maps the views by id and passes them
 * positionally to the constructor.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdLottieBaseBinding extends ViewDataBinding {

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
    public final ImageView adClose;

    @NonNull
    public final LottieAnimationView adLottie;

    @NonNull
    public final TextView adDesc;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The ten view arguments are positional, in the order AdLottieBinding passes its mapped slots.
     * Each field is set from the parameter of the same name.
     */
    public AdLottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adButton
        , ImageView adClose
        , TextView adTitle
        , ImageView adIcon
        , ImageView adLogo
        , LottieAnimationView adLottie
        , TextView adDesc
        , FrameLayout containerLayout
        , ConstraintLayout constraintLayout3
        , ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.adTitle = adTitle;
        this.adLogo = adLogo;
        this.adClose = adClose;
        this.adLottie = adLottie;
        this.adDesc = adDesc;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
    }

    /** Inflates layout ad_lottie and binds it (AdLottieBinding), as the generated inflate does. */
    @NonNull
    public static AdLottieBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root lends layout params without attaching. Attachment follows only for attachToRoot
        // with a non-null root, and the binding wraps the inflated view either way.
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_lottie, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AdLottieBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

}
