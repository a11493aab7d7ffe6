package app.core.events;

import app.online.config.AppConfig;
import app.core.feature.common.config.AppConfigStore;
import app.adconfig.NewsConfig;
import app.diagnostics.util.AppProxy;
import app.logging.AdEventLogger;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.text.Charsets;

public final class LoadSubscriptionRunnable implements Action {

    public final StatusReceiver host;
    public final Action onDone;

    public LoadSubscriptionRunnable(StatusReceiver statusReceiver, Action onDone) {
        this.host = statusReceiver;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        StatusReceiver statusReceiver = this.host;
        Action onDone = this.onDone;
        SessionManager sessionManager = SessionManager.instance;
        AppConfig currentSession = AppConfigStore.instance.currentSession();
        NewsConfig adCfg;
        long host;
        if (currentSession != null && (adCfg = currentSession.getAdCfg()) != null) {
            host = adCfg.getHost();
        } else {
            host = -1L;
        }
        Maybe result;
        if (host > 0L) {
            result = Single.just(AppProxy.getLastTime()).map(new ElapsedTimeoutPredicate(host))
                    .onErrorReturnItem(Boolean.TRUE).toMaybe();
        } else {
            AdEventLogger logger = ConfigUtils.Companion.getLogger();
            byte[] data = {};
            // undo the chained XOR encoding
            for (int i = 22; i >= 1; i--) {
                data[i] = (byte) (data[i] ^ data[i - 1]);
            }
            data[0] = (byte) (data[0] ^ (byte) 41);
            logger.warn(new String(data, Charsets.UTF_8));
            result = Maybe.just(Boolean.TRUE);
        }
        result.subscribe(new AdManager(statusReceiver, onDone), IgnoreErrorConsumer.INSTANCE, Functions.EMPTY_ACTION);
    }
}
