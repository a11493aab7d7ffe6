package app.ui.webview;

import app.ad.feed.model.AdResult;
import app.download.model.Callback2;

public final class EmptyConsumer implements Callback2 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    // Receives the ad result and deliberately does nothing with it
    @Override // app.download.model.Callback2
    public final void accept(Object obj) {
        AdResult res = (AdResult) obj;
        int i = BrowserViewModel.DEFAULT_STATE;
    }
}
