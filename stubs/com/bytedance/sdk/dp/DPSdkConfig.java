package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content (DP) SDK's start settings, which no registry serves: it carries
 * the settings text the app hands it and the listener its start reports to.
 */
public final class DPSdkConfig {

    /** Told whether the SDK started. */
    public interface InitListener {
        void onInitComplete(boolean result);
    }

    public final String settings;
    public final InitListener initListener;

    public DPSdkConfig(String settings, InitListener initListener) {
        this.settings = settings;
        this.initListener = initListener;
    }
}
