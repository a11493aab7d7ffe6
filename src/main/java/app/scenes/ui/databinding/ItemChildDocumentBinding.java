package app.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The cleaning module's mapper's name for the binding of layout cleanup_item_child_document. */
public class ItemChildDocumentBinding extends app.cleaner.core.databinding.DocumentItemViews {
    public ItemChildDocumentBinding(DataBindingComponent component, View root) {
        super(root);
    }
}
