/*
 * Abstract holder for a web page layout with back and share icons, a title, an included error
 * layout binding, a WebView with its progress bar, a frame container and a ConstraintLayout root.
 * The constructor stores the passed views in public final fields for direct access and performs no
 * binding logic itself.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final TextView titleView;
    public final ErrorLayoutBinding navBar2;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar loadingBar;
    public final FrameLayout containerLayout;

    /**
     * Arguments are positional: rootLayout is the seventh of nine view arguments, after
     * innerLayout and titleView, so subclasses must keep this order.
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount,
                          FrameLayout containerLayout, ErrorLayoutBinding navBar2, ImageView backIcon, ImageView shareIcon,
                          ConstraintLayout innerLayout, TextView titleView, ConstraintLayout rootLayout, WebView webView, ProgressBar loadingBar) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.navBar2 = navBar2;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.loadingBar = loadingBar;
    }
}
