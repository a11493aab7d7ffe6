package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout wallpaper_ad_setting_success_dialog: no code looks up a view of it, so it binds its root alone. */
public class WallpaperAdSettingSuccessDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public WallpaperAdSettingSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
