package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's native content (not served): its listener hears that there is none. */
public interface IDPNativeData {
    interface DPNativeDataListener {
        void onError(int code, String msg);
    }
}
