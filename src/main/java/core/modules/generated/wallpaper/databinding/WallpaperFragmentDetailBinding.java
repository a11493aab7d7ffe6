package core.modules.generated.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout wallpaper_fragment_detail: app.wallpaper.module.ui.databinding.DetailBinding. */
public class WallpaperFragmentDetailBinding extends app.wallpaper.module.ui.databinding.DetailBinding {
    public WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
