package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_fragment_document_sort_clean. */
public class FragmentDocumentSortCleanBinding extends app.main.res.databinding.SortFragmentBinding {
    public FragmentDocumentSortCleanBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
