package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's signed-in user (not served): no one is signed in here. */
public final class DPUser {
    public String userId;
}
