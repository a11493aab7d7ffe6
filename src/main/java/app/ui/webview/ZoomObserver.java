/*
 * Applies the user's text size setting to the web view each time the observed value changes. The
 * change only acts as a trigger, and the level comes from the global display settings. That level
 * is then mapped to a WebSettings text zoom percentage.
 */
package app.ui.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.ui.binding.base.BindingActivity;
import app.download.model.Response2;
import app.ui.binding.WebPageBinding;
import app.crypto.StringCipher;
import app.webview.NewsWebActivity;
import androidx.lifecycle.Observer;
import lib.config.display.text.DisplaySettings;
import runtime.lang.checks.Preconditions;

public final class ZoomObserver implements Observer {
    public final NewsWebActivity activity;

    public ZoomObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // lib.ObserverContracts.Observer
    public final void onChanged(Object obj) {
        BindingActivity this$0 = this.activity;
        Response2 value = (Response2) obj;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 59));
        DisplaySettings displaySettings = DisplaySettings.INSTANCE;
        // The level is read again on each change, so a setting altered elsewhere takes effect on
        // the next emission rather than at once.
        int level = DisplaySettings.settings().getTextSizeLevel();
        BrowserViewModel viewModel = (BrowserViewModel) this$0.getViewModel();
        WebView webView = ((WebPageBinding) this$0.getBinding()).webView;
        Preconditions.checkNotNullExpressionValue(webView, StringCipher.decode(new byte[]{}, 204));
        Objects.requireNonNull(viewModel);
        Preconditions.checkNotNullParameter(webView, StringCipher.decode(new byte[]{}, 38));
        WebSettings settings = webView.getSettings();
        Preconditions.checkNotNullExpressionValue(settings, StringCipher.decode(new byte[]{}, 191));
        // Levels 1 and 2 enlarge the page text, any other level keeps 100%
        settings.setTextZoom(level != 1 ? level != 2 ? 100 : 140 : 120);
    }
}
