/*
 * Shows or hides the page loading bar as the observed Boolean loading state changes, reaching the
 * bar through the activity's binding.
 */
package app.ui.webview;

import app.ui.binding.base.BindingActivity;
import app.ui.binding.WebPageBinding;
import app.util.check.flags.BooleanChecks;
import app.webview.NewsWebActivity;
import androidx.lifecycle.Observer;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class LoadingVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    public LoadingVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // lib.ObserverContracts.Observer
    public final void onChanged(Object obj) {
        BindingActivity this$0 = this.activity;
        Boolean value = (Boolean) obj;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 68));
        // This works the opposite way from the content observer: a passing check makes the bar
        // VISIBLE (0) and a failing one makes it GONE (8), so the bar shows only while the check
        // holds.
        if (BooleanChecks.checkedFlag(new byte[]{}, 64, value)) {
            ((WebPageBinding) this$0.getBinding()).loadingBar.setVisibility(0);
        } else {
            ((WebPageBinding) this$0.getBinding()).loadingBar.setVisibility(8);
        }
    }
}
