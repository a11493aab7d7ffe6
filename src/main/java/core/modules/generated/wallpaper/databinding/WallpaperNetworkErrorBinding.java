package core.modules.generated.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout wallpaper_layout_network_error: no code looks up a view of it, so it binds its root alone. */
public class WallpaperNetworkErrorBinding extends app.common.core.ui.databinding.LayoutBinding {
    public WallpaperNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
