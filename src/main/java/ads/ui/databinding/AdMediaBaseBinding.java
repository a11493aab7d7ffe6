package ads.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vellafen.admodule.ui.CompatRecycledImageView;

/** Base of AdMediaCompactBinding: the media ad layout's views, as AdRecycledBinding holds them. */
public abstract class AdMediaBaseBinding extends AdRecycledBinding {

    public AdMediaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , TextView adButton
        , CompatRecycledImageView adMedia
        , FrameLayout adLogoContainer
        , TextView adTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount, adCloseButton, adButton, adMedia, adLogoContainer, adTitle);
    }
}
