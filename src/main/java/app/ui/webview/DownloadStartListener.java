/*
 * Hands downloads started in the web view to another app, using a single shared instance. Only the
 * download URL is used to build the intent, and the other arguments are ignored.
 */
package app.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.AppContext;
import app.crypto.StringCipher;

public final class DownloadStartListener implements DownloadListener {
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    // Hands the download URL over to an external app
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String str, String str2, String str3, long j) {
        int i = BrowserViewModel.DEFAULT_STATE;
        try {
            Intent intent = new Intent(StringCipher.decode(new byte[]{}, 210), Uri.parse(url));
            // The new-task flag lets startActivity run from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringCipher.decode(new byte[]{}, 241));
            Context context = AppContext.INSTANCE.getContext();
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app being able to take the intent, is printed and dropped,
            // so the web view keeps running.
            e.printStackTrace();
        }
    }
}
