package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a menu card: its background, icon, name and tip (MenuItemBinding maps them). */
public abstract class MenuItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout bg;
    public final ImageView menuIv;
    public final TextView menuNameTv;
    public final TextView menuTipTv;

    public MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bg, ImageView menuIv, TextView menuNameTv, TextView menuTipTv) {
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.menuIv = menuIv;
        this.menuNameTv = menuNameTv;
        this.menuTipTv = menuTipTv;
    }
}
