package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout change_bg_gallery_render_banner_native: no code looks up a view of it, so it binds its root alone. */
public class NewsCardBinding extends app.common.core.ui.databinding.LayoutBinding {
    public NewsCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
