// Stands in for the DP content SDK's listener of a web page's load (the SDK is not served): started, finished, failed.
package app.core.feature.content.ui.web;

public interface NewsWebChromeListener {
    void onReceivedError(String failingUrl, int errorCode, String description);

    void onPageStarted(String pageUrl);

    void onPageFinished(String pageUrl);
}
