package app.lifecycle.coroutine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.lifecycle.coroutine.R;

public abstract class OpenLayoutSplashAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView placeholderImage;

    protected OpenLayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout adContainer, ImageView placeholderImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.placeholderImage = placeholderImage;
    }

    // No DataBinderMapper is generated here, so the layout is bound by its Impl directly.
    public static OpenLayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.open_layout_splash_ad, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new OpenLayoutSplashAdBindingImpl(null, view);
    }
}
