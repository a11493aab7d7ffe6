package core.modules.generated.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout wallpaper_dialog_ani: no code looks up a view of it, so it binds its root alone. */
public class WallpaperDialogAniBinding extends app.common.core.ui.databinding.LayoutBinding {
    public WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
