package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout ul__layout_unlock_temp1. */
public class UnlockTemp1Binding extends app.ui.res.databinding.UlLayoutUnlockTemp1Binding {
    public UnlockTemp1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
