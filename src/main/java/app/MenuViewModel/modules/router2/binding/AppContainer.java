package app.MenuViewModel.modules.router2.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout pi__layout_web (com.tz.gg.pipe.web.WebFragment): its web view. */
public class AppContainer extends LayoutBinding {
    public final WebView webView;

    public AppContainer(DataBindingComponent component, View root) {
        super(root);
        webView = view(R.id.pi_web_view);
    }
}
