/*
 * Holds a Callback2 and, when run, passes Boolean.TRUE to it, so the callback can run later on
 * whatever executes this Runnable.
 */
package ad.manager.callback;

import app.download.model.Callback2;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class CallbackRunnable implements Runnable {
    public final Callback2 callback;

    public CallbackRunnable(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Callback2 callback = this.callback;
        // A callback that was null at construction fails here, before accept is reached.
        Preconditions.checkNotNullParameter(callback, StringCipher.decode(new byte[]{}, 197));
        callback.accept(Boolean.TRUE);
        return;
    }
}
