package app.camera.face.compress.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout wallpaper_setting_with_btn_dialog: no code looks up a view of it, so it binds its root alone. */
public class WallpaperSettingWithBtnDialogBinding extends app.common.core.ui.databinding.LayoutBinding {
    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
