package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout ul__layout_unlock_ad_video, the unlock page's video ad (no view of it is bound by id). */
public class UlLayoutUnlockAdVideoBinding extends LayoutBinding {
    public UlLayoutUnlockAdVideoBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
