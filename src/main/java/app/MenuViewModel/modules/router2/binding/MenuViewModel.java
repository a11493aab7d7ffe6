package app.MenuViewModel.modules.router2.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout pi__activity_toolbar_web (app.web.WebActivity): the toolbar's and the page's containers. */
public class MenuViewModel extends LayoutBinding {
    public final FrameLayout toolbarContainer;
    public final FrameLayout webContainer;

    public MenuViewModel(DataBindingComponent component, View root) {
        super(root);
        toolbarContainer = view(R.id.toolbarContainer);
        webContainer = view(R.id.webContainer);
    }
}
