package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout cleanup_dialog_normal, the cleaning module's plain dialog (no view of it is bound by id). */
public class DialogNormalBinding extends LayoutBinding {
    public DialogNormalBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
