package app.core.events;

import io.reactivex.rxjava3.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {

    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        StatusReceiver receiver = StatusReceiver.instance;
    }
}
