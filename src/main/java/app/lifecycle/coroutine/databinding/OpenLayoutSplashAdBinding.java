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

    public static OpenLayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OpenLayoutSplashAdBinding>inflateInternal(inflater, R.layout.open_layout_splash_ad, root, attachToRoot, null);
    }
}
