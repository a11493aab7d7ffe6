package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout lsc__layout_bat_cha_kl_container. */
public class CleanupItem extends app.ui.res.databinding.LscLayoutBatChaKlContainerBinding {
    public CleanupItem(DataBindingComponent component, View root) {
        super(component, root);
    }
}
