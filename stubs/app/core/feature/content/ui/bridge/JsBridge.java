// Stands in for the DP content SDK's script bridge (the SDK is not served): it puts a script interface on the web
// view under NAME whose postMessage(text) the page calls; each message goes, on the main thread, to the handler.
// callJs(answer) hands the page an answer as a window message event. destroy() takes the interface off again.
package app.core.feature.content.ui.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsBridge {
    public static final String NAME = "DPJsBridge";

    public JsMessageHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Receiver(), NAME);
    }

    public void callJs(String answer) {
        WebView view = webView;
        if (view == null || answer == null) {
            return;
        }
        view.evaluateJavascript("window.postMessage(" + answer + ", '*');", null);
    }

    public void destroy() {
        if (webView != null) {
            webView.removeJavascriptInterface(NAME);
            webView = null;
        }
        handler = null;
    }

    /** What the page calls. */
    public final class Receiver {
        @JavascriptInterface
        public void postMessage(String data) {
            JsMessage message = JsMessage.parse(data);
            mainHandler.post(() -> {
                JsMessageHandler target = handler;
                if (target == null) {
                    return;
                }
                target.onRawMessage(data, message);
                if (message.func != null && !message.func.isEmpty()) {
                    target.onMessage(message.func, message);
                }
            });
        }
    }
}
