package app.ui.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The scenes module's mapper's name for the binding of layout ec__layout_empty_screen. */
public class EcLayoutEmptyScreenBinding extends com.app.main.feature.res.databinding.AdLayoutBinding {
    public EcLayoutEmptyScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
