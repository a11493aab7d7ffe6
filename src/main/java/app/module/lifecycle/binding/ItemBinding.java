package app.module.lifecycle.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the layout a home card includes for its ad (CardItemBinding.adBinding). */
public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
