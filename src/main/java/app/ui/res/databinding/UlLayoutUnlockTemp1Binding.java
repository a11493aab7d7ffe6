package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout ul__layout_unlock_temp1, the unlock page's first template (no view of it is bound by id). */
public class UlLayoutUnlockTemp1Binding extends LayoutBinding {
    public UlLayoutUnlockTemp1Binding(DataBindingComponent component, View root) {
        super(root);
    }
}
