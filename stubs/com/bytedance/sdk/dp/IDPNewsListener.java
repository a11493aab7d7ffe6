package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the ByteDance content (DP) SDK's news listener, which no registry serves: the app
 * overrides the events it logs; the stand-in SDK shows no news, so none is reported.
 */
public abstract class IDPNewsListener {
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }
}
