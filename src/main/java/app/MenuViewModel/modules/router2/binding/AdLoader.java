package app.MenuViewModel.modules.router2.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;

/** The binding of layout pi__layout_web_toolbar, the web page's top bar (no view of it is bound by id). */
public class AdLoader extends LayoutBinding {
    public AdLoader(DataBindingComponent component, View root) {
        super(root);
    }
}
