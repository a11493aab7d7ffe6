package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_tx_reconmend. */
public class TxReconmendBinding extends app.ui.databinding.RecommendListBinding {
    public TxReconmendBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
