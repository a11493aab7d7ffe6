package app.feed.core.main.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news feed module's mapper's name for the binding of layout ec__layout_empty_screen. */
public class AdManager extends com.app.main.feature.res.databinding.AdLayoutBinding {
    public AdManager(DataBindingComponent component, View root) {
        super(component, root);
    }
}
