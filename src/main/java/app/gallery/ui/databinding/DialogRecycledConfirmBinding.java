package app.gallery.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The gallery mapper's name for the binding of layout cleanupx_dialog_recycled_confirm. */
public class DialogRecycledConfirmBinding extends app.gallery.databinding.RecycledConfirmBinding {
    public DialogRecycledConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
