/*
 * Shows or hides the second navigation bar of the web page screen each time the observed Boolean
 * changes. It reaches the bar through the activity's view binding.
 */
package app.ui.webview;

import app.ui.binding.base.BindingActivity;
import app.ui.binding.WebPageBinding;
import app.util.check.flags.BooleanChecks;
import app.webview.NewsWebActivity;
import androidx.lifecycle.Observer;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class ContentVisibilityObserver implements Observer {
    public final NewsWebActivity activity;

    public ContentVisibilityObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // lib.ObserverContracts.Observer
    public final void onChanged(Object obj) {
        BindingActivity this$0 = this.activity;
        Boolean value = (Boolean) obj;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 19));
        // When the check on the new value passes, the bar's container becomes GONE (8) and takes
        // no layout space; otherwise it becomes VISIBLE (0).
        if (BooleanChecks.checkedValue(new byte[]{}, 45, value)) {
            ((WebPageBinding) this$0.getBinding()).navBar2.containerLayout.setVisibility(8);
        } else {
            ((WebPageBinding) this$0.getBinding()).navBar2.containerLayout.setVisibility(0);
        }
    }
}
