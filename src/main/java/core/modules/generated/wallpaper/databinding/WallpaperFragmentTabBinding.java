package core.modules.generated.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout wallpaper_fragment_tab: app.wallpaper.main.feature.databinding.WallpaperFragmentTabBinding. */
public class WallpaperFragmentTabBinding extends app.wallpaper.main.feature.databinding.WallpaperFragmentTabBinding {
    public WallpaperFragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
