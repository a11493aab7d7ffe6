package app.core.events;

import app.logging.AdEventLogger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.text.Charsets;

public final class RunIfTrueConsumer implements Consumer {

    public final Runnable onTrue;

    public RunIfTrueConsumer(Runnable onTrue) {
        this.onTrue = onTrue;
    }

    @Override
    public final void accept(Object obj) {
        Runnable action = this.onTrue;
        if (!(Boolean) obj) {
            AdEventLogger logger = ConfigUtils.logger();
            byte[] data = {};
            // undo the chained XOR encoding
            for (int i = 19; i >= 1; i--) {
                data[i] = (byte) (data[i] ^ data[i - 1]);
            }
            data[0] = (byte) (data[0] ^ (byte) 188);
            logger.error(new String(data, Charsets.UTF_8));
            return;
        }
        action.run();
    }
}
