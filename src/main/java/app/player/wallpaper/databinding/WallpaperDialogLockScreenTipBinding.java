package app.player.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of wallpaper_dialog_lock_screen_tip (the set-as-wallpaper sheet). */
public class WallpaperDialogLockScreenTipBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final TextView lockScreenButton;
    public final TextView homeScreenButton;
    public final TextView playerButton;
    public long mDirtyFlags = -1L;

    public WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.lockScreenButton = root.findViewById(R.id.lock_screen_button);
        this.homeScreenButton = root.findViewById(R.id.home_screen_button);
        this.playerButton = root.findViewById(R.id.player_button);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WallpaperDialogLockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new WallpaperDialogLockScreenTipBinding(null,
                inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
