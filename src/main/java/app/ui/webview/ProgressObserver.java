/*
 * Pushes each new Integer value into the loading bar of the web page screen. The same bar that the
 * loading observer shows or hides therefore also displays the latest value.
 */
package app.ui.webview;

import android.widget.ProgressBar;

import app.ui.binding.base.BindingActivity;
import app.ui.binding.WebPageBinding;
import app.crypto.StringCipher;
import app.webview.NewsWebActivity;
import androidx.lifecycle.Observer;
import runtime.lang.checks.Preconditions;

public final class ProgressObserver implements Observer {
    public final NewsWebActivity activity;

    public ProgressObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // lib.ObserverContracts.Observer
    public final void onChanged(Object obj) {
        BindingActivity this$0 = this.activity;
        Integer value = (Integer) obj;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 128));
        ProgressBar progressBar = ((WebPageBinding) this$0.getBinding()).loadingBar;
        // The value is checked before it is unboxed, because intValue() on a null Integer would
        // throw.
        Preconditions.checkNotNullExpressionValue(value, StringCipher.decode(new byte[]{}, 74));
        // setProgress clamps values outside the bar's range; with a maximum of 100, a value of 150
        // shows as 100.
        progressBar.setProgress(value.intValue());
    }
}
