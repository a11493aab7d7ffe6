package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_layout_edit_image_part1: no code looks up a view of it, so it binds its root alone. */
public class TabLayoutBinding extends PartOneBinding {
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
