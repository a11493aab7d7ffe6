package app.ads.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout activity_ad (com.vellafen.api.biz.ad.AdActivity): the page and its loading cover. */
public final class ActivityAdBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout CleanFragmentHost;

    private ActivityAdBinding(FrameLayout rootView, FrameLayout cleanFragmentHost) {
        this.rootView = rootView;
        this.CleanFragmentHost = cleanFragmentHost;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAdBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ad, null, false);
        return new ActivityAdBinding((FrameLayout) root, root.findViewById(R.id.CleanFragmentHost));
    }
}
