// Stands in for the DP content SDK's ad bar of a draw (full-screen video) page (the SDK is not served): a frame
// that holds the ad's own container, the ad's like count and the view that shows that count.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DPDrawAdCommLayout extends FrameLayout {
    public FrameLayout adContainer;
    public int likeCount;
    public TextView likeCountView;

    public DPDrawAdCommLayout(Context context) {
        super(context);
    }
}
