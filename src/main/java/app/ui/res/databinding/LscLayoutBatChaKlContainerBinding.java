package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout lsc__layout_bat_cha_kl_container, the lock screen's battery charge page's container (no view of it is bound by id). */
public class LscLayoutBatChaKlContainerBinding extends LayoutBinding {
    public LscLayoutBatChaKlContainerBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
