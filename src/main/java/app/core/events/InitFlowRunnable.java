package app.core.events;

import app.logging.AdEventLogger;
import kotlin.text.Charsets;

public final class InitFlowRunnable implements Runnable {

    public final StatusReceiver host;

    public InitFlowRunnable(StatusReceiver statusReceiver) {
        this.host = statusReceiver;
    }

    @Override
    public final void run() {
        StatusReceiver statusReceiver = this.host;
        NoOpRunnable noOpRunnable = NoOpRunnable.INSTANCE;
        AdEventLogger logger = ConfigUtils.logger();
        byte[] bytes = {};
        // undo the chained XOR encoding
        for (int i = 16; i >= 1; i--) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
        }
        bytes[0] = (byte) (bytes[0] ^ 5);
        logger.debug(new String(bytes, Charsets.UTF_8));
        statusReceiver.refreshPending = false;
        ClickCallback clickCallback = new ClickCallback(statusReceiver);
        AsyncTaskRunnable asyncTaskRunnable = new AsyncTaskRunnable(statusReceiver, clickCallback);
        CheckPremiumRunnable checkPremiumRunnable = new CheckPremiumRunnable(statusReceiver, asyncTaskRunnable);
        ChainRunnable chainRunnable = new ChainRunnable(statusReceiver, noOpRunnable, checkPremiumRunnable);
        SafeRunnable safeRunnable = new SafeRunnable(chainRunnable);
        LoadSubscriptionRunnable loadSubscriptionRunnable = new LoadSubscriptionRunnable(statusReceiver, safeRunnable);
        try {
            loadSubscriptionRunnable.run();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
