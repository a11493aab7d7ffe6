package app.vest.cleanup.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanup_fragment_home, the cleaner's home page (no view of it is bound by id). */
public class MenuViewModel extends LayoutBinding {
    public MenuViewModel(DataBindingComponent component, View root) {
        super(root);
    }
}
