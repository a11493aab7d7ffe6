package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_thumbnail_fragment: no code looks up a view of it, so it binds its root alone. */
public class RecyclerBinding extends app.common.core.ui.databinding.LayoutBinding {
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
