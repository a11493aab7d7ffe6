package core.modules.generated.wallpaper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The module mapper's name for the binding of layout wallpaper_dialog_lock_screen_tip: app.player.wallpaper.databinding.WallpaperDialogLockScreenTipBinding. */
public class AppContainer extends app.player.wallpaper.databinding.WallpaperDialogLockScreenTipBinding {
    public AppContainer(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
