package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout ul__layout_unlock_red_pack_plus. */
public class UlLayoutUnlockRedPackPlusBinding extends app.ui.binding2.RedPackPlusBinding {
    public UlLayoutUnlockRedPackPlusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
