package app.core.events;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Function;

public class StalePredicate implements Function {

    public final long lastTimeMillis;

    public StalePredicate(StatusReceiver statusReceiver, long lastTimeMillis) {
        this.lastTimeMillis = lastTimeMillis;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        Long timestamp = (Long) obj;
        long duration = timestamp.longValue() - this.lastTimeMillis;
        // older than a day counts as stale
        if (Math.abs(duration) >= TimeUnit.HOURS.toMillis(24L)) {
            SessionManager.instance.updateLastSeen(true);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
