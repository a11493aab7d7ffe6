package app.core.events;

import io.reactivex.rxjava3.functions.Consumer;

public final class ShowErrorConsumer implements Consumer {

    public static final ShowErrorConsumer INSTANCE = new ShowErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        StatusReceiver receiver = StatusReceiver.instance;
        ConfigUtils.logger().error(error.getMessage());
    }
}
