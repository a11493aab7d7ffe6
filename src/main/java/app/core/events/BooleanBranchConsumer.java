package app.core.events;

import app.diagnostics.util.AnalyticsDispatcher;
import app.logging.AdEventLogger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

public final class BooleanBranchConsumer implements Consumer {

    public final StatusReceiver host;
    public final Runnable onTrue;

    public BooleanBranchConsumer(StatusReceiver statusReceiver, Runnable runnable) {
        this.host = statusReceiver;
        this.onTrue = runnable;
    }

    @Override
    public final void accept(Object obj) {
        StatusReceiver statusReceiver = this.host;
        Runnable onTrue = this.onTrue;
        Boolean bool = (Boolean) obj;
        if (!bool) {
            AdEventLogger logger = ConfigUtils.logger();
            byte[] message = {};
            // undo the chained XOR encoding
            for (int i = 33; i >= 1; i--) {
                message[i] = (byte) (message[i] ^ message[i - 1]);
            }
            message[0] = (byte) (message[0] ^ (byte) 234);
            logger.error(new String(message, Charsets.UTF_8));
            byte[] event = {};
            for (int i = 17; i >= 1; i--) {
                event[i] = (byte) (event[i] ^ event[i - 1]);
            }
            event[0] = (byte) (event[0] ^ (byte) 90);
            AnalyticsDispatcher.dispatchEvent(new String(event, Charsets.UTF_8), statusReceiver.buildParams(2));
        } else {
            onTrue.run();
        }
    }
}
