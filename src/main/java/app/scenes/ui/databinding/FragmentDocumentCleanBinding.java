package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_document_clean. */
public class FragmentDocumentCleanBinding extends app.clean.ui.databinding.CleanupFragmentDocumentCleanBinding {
    public FragmentDocumentCleanBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
