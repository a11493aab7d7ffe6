package app.feature.popup.lock.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout es_content_ad_view: the lock screen's ad card (its media box, texts, pictures and button). */
public final class AdContentBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView message;
    public final ImageView image;
    public final ImageView photo;
    public final View actionView;

    private AdContentBinding(View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.message = rootView.findViewById(R.id.message);
        this.image = rootView.findViewById(R.id.image);
        this.photo = rootView.findViewById(R.id.photo);
        this.actionView = rootView.findViewById(R.id.action_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.es_content_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdContentBinding(root);
    }
}
