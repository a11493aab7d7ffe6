package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the DP SDK's widget factory (not served): the SDK has no news here, so each widget's
 * page is an empty page.
 */
public final class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return Fragment::new;
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return Fragment::new;
    }
}
