package app.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout es_content_ad_view, the lock screen's ad card (app.feature.popup.ui.AdContentViewHolder): its media box, texts, pictures and button. */
public class EsContentAdViewBinding extends LayoutBinding {
    public final FrameLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView message;
    public final ImageView image;
    public final ImageView photo;
    public final View actionView;

    public EsContentAdViewBinding(DataBindingComponent component, View root) {
        super(root);
        container = view(R.id.container);
        title = view(R.id.title);
        subtitle = view(R.id.subtitle);
        message = view(R.id.message);
        image = view(R.id.image);
        photo = view(R.id.photo);
        actionView = view(R.id.action_view);
    }

    public static EsContentAdViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.es_content_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EsContentAdViewBinding(null, root);
    }
}
