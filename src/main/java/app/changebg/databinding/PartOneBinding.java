package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding base of layout change_bg_layout_edit_image_part1 (the edit page's first part; TabLayoutBinding binds it). */
public abstract class PartOneBinding extends app.common.core.ui.databinding.LayoutBinding {
    protected PartOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Runs the pending bindings now (the call form of the layouts that include this one). */
    public void o000O0Oo() {
        executeBindingsOn(this);
    }
}
