package app.guide.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.common.core.ui.databinding.LayoutBinding;

/** Binding of layout view_finger_up_down_component: the finger guide's picture (no view is bound by name). */
public class FingerUpDownBinding extends LayoutBinding {

    public FingerUpDownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FingerUpDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
