// Stands in for the DP content SDK's toast kinds (the SDK is not served): NONE, a toast with no icon.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
