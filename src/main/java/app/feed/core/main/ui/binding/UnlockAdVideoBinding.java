package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout ul__layout_unlock_ad_video. */
public class UnlockAdVideoBinding extends app.ui.res.databinding.UlLayoutUnlockAdVideoBinding {
    public UnlockAdVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
