package app.core.events;

import java.util.Objects;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class ChainRunnable implements Action {

    public final StatusReceiver host;
    public final Action first;
    public final Action second;

    public ChainRunnable(StatusReceiver statusReceiver, Action first, Action second) {
        this.host = statusReceiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        StatusReceiver statusReceiver = this.host;
        Action onFinally = this.first;
        Action next = this.second;
        Single loginStatus = SessionManager.instance.observeLoginState();
        SessionCheckFunction sessionCheck = new SessionCheckFunction(statusReceiver);
        Single loginStatusOrDefault = new SingleMap<>(loginStatus, sessionCheck).onErrorReturnItem(Boolean.FALSE);
        Objects.requireNonNull(onFinally, "onFinally is null");
        new SingleDoFinally<>(loginStatusOrDefault, onFinally)
                .subscribe(new DocumentItemViews(statusReceiver, next), new ErrorRunConsumer(next));
    }
}
