package ads.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Base of AdCompactImplBinding: the compact ad layout's views, as AdIconBaseBinding holds them. */
public abstract class AdCompactBaseBinding extends AdIconBaseBinding {

    public AdCompactBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adCloseIv
        , ImageView adIcon
        , ImageView adLogo
        , TextView adTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount, adCloseIv, adIcon, adLogo, adTitle);
    }
}
