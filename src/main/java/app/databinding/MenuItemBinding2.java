package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.common.core.ui.databinding.LayoutBinding;

/** Binding of layout cleanup_item_menu_home: a home menu entry's icon and title (app.ui.scene.menu.HomeMenuAdapter). */
public class MenuItemBinding2 extends LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_home_icon, 1);
        sViewsWithIds.put(R.id.menu_home_title, 2);
    }
    public final ImageView icon;
    public final TextView title;

    public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
