package com.bytedance.sdk.dp;

/** Stand-in for the DP content SDK's toast kinds (not served): NONE is a toast of text alone. */
public enum DPToastType {
    NONE
}
