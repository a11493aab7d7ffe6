package app.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout photo_magic_dialog_loading_result: no code looks up a view of it, so it binds its root alone. */
public class SceneConfigProvider extends app.common.core.ui.databinding.LayoutBinding {
    public SceneConfigProvider(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
