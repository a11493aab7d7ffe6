package com.bytedance.sdk.dp;

/** Stand-in for the DP SDK's API scenes (not served). */
public enum DPApiScene {
    FEED, DRAW
}
