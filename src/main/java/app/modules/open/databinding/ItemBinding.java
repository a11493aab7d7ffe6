package app.modules.open.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.common.databinding.OpenHeaderBinding;

/** The included title bar (OpenHeaderBinding) under the name some scenes bindings import. */
public class ItemBinding extends OpenHeaderBinding {
    /** The title bar's background (its root). */
    public final View backView;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.backView = root;
    }
}
