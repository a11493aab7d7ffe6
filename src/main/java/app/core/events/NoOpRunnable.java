package app.core.events;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpRunnable implements Action {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        StatusReceiver receiver = StatusReceiver.instance;
    }
}
