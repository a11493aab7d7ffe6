/*
 * Declares typed references to the close button, action text, media image view, logo container and
 * title of the ad_media layout. Its inflate factory builds that layout and returns an
 * AdMediaBinding over the inflated view. setVariable returns false, so this binding accepts no
 * variable unless a subclass overrides it.
 */
package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class AdRecycledBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final ImageButton adCloseButton;

    @NonNull
    public final TextView adButton;

    @NonNull
    public final CompatRecycledImageView adMedia;

    @NonNull
    public final FrameLayout adLogoContainer;

    @NonNull
    public final TextView adTitle;

    /**
     * View arguments are positional, and each is stored in the field of the same name.
     */
    public AdRecycledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , TextView adButton
        , CompatRecycledImageView adMedia
        , FrameLayout adLogoContainer
        , TextView adTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = adCloseButton;
        this.adButton = adButton;
        this.adMedia = adMedia;
        this.adLogoContainer = adLogoContainer;
        this.adTitle = adTitle;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    /** Inflates layout ad_media and binds it (AdMediaBinding), as the generated inflate does. */
    @NonNull
    public static AdRecycledBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching, so root only supplies layout params. The view
        // joins root only when attachToRoot is true and root is non-null.
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_media, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AdMediaBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

}
