package app.lottery.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout lottery_layout_lottery_foot: no code looks up a view of it, so it binds its root alone. */
public class AdManager extends app.common.core.ui.databinding.LayoutBinding {
    public AdManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
