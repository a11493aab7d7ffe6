package app.common.core.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout libcommon_view_toolbar: app.common.ui.base.databinding.ToolbarBinding. */
public class ViewToolbarBinding extends app.common.ui.base.databinding.ToolbarBinding {
    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
