package ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the text ad layout (AdTextButtonBinding, layout ad_text_button): a close button, the
 * button's text, the description, the icon and the title, under the names its renderer reads.
 */
public abstract class AdTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton adCloseButton;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView subtitle;

    public AdTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton adCloseButton
        , TextView tvTitle
        , TextView message
        , ImageView logo
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = adCloseButton;
        this.tvTitle = tvTitle;
        this.message = message;
        this.logo = logo;
        this.subtitle = subtitle;
    }

    /** The ad's button: the view that shows its button text. */
    @NonNull
    public View getBtnAction() {
        return tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Inflates layout ad_text_button and binds it (AdTextButtonBinding). */
    @NonNull
    public static AdTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(cn.umvandroiduq.ptctsalloy.R.layout.ad_text_button, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AdTextButtonBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
