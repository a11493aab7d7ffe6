package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_view_dialog_page_template: no code looks up a view of it, so it binds its root alone. */
public class ViewDialogPageTemplateBinding extends app.common.core.ui.databinding.LayoutBinding {
    public ViewDialogPageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
