package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of an item row: its icon and text (ItemBinding maps them). */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView itemIv;
    public final TextView itemTv;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView itemIv, TextView itemTv) {
        super(bindingComponent, root, localFieldCount);
        this.itemIv = itemIv;
        this.itemTv = itemTv;
    }
}
