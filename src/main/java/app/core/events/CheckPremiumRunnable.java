package app.core.events;

import app.diagnostics.util.AnalyticsDispatcher;
import app.online.config.AppConfig;
import app.core.feature.common.config.AppConfigStore;
import app.adconfig.NewsConfig;
import io.reactivex.rxjava3.functions.Action;
import kotlin.text.Charsets;

public final class CheckPremiumRunnable implements Action {

    public final StatusReceiver host;
    public final Action onPremium;

    public CheckPremiumRunnable(StatusReceiver statusReceiver, Action onPremium) {
        this.host = statusReceiver;
        this.onPremium = onPremium;
    }

    @Override
    public final void run() throws Throwable {
        StatusReceiver statusReceiver = this.host;
        Action onPremium = this.onPremium;
        SessionManager sessionManager = SessionManager.instance;
        AppConfig currentSession = AppConfigStore.instance.currentSession();
        NewsConfig adCfg = currentSession != null ? currentSession.getAdCfg() : null;
        if (adCfg != null ? adCfg.isSourceEnabled() : false) {
            onPremium.run();
            return;
        }
        byte[] data = {};
        // undo the chained XOR encoding
        for (int i = 17; i >= 1; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        data[0] = (byte) (data[0] ^ (byte) 90);
        AnalyticsDispatcher.dispatchEvent(new String(data, Charsets.UTF_8), statusReceiver.buildParams(131));
    }
}
