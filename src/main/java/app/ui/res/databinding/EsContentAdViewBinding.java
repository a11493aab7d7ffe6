package app.ui.res.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout es_content_ad_view, the lock screen's ad card: its media box, texts, pictures and button. */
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
}
