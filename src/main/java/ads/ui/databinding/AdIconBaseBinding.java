package ads.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of the compact ad layouts (AdCompactBinding): a close image, an icon, a logo and a title. */
public abstract class AdIconBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adCloseIv;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final ImageView adLogo;

    @NonNull
    public final TextView adTitle;

    public AdIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adCloseIv
        , ImageView adIcon
        , ImageView adLogo
        , TextView adTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseIv = adCloseIv;
        this.adIcon = adIcon;
        this.adLogo = adLogo;
        this.adTitle = adTitle;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
