package app.core.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import lib.open.container.databinding.OpenLayoutTitleBarBinding;

/**
 * The pages' header (layout open_include_header): its toolbar, bound as the title bar is; titleBarLayout
 * is the header's root, the name the scenes pages use.
 */
public class OpenHeaderBinding extends OpenLayoutTitleBarBinding {
    public final View titleBarLayout;

    public OpenHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.titleBarLayout = root;
    }
}
