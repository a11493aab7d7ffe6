package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_tx_junk_container. */
public class TxJunkContainerBinding extends app.clean.res.databinding.CleanCardViews {
    public TxJunkContainerBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
