package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for the DP SDK's widget (not served): the page it shows. */
public interface IDPWidget {
    Fragment getFragment();
}
