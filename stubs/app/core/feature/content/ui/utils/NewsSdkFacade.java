// Stands in for the DP content SDK's shared state (the SDK is not served): the application context that the SDK
// was started with (DPSdk.init) and its network check.
package app.core.feature.content.ui.utils;

import android.content.Context;

import app.lib.core.base.util.network.NetworkUtils;

public final class NewsSdkFacade {
    public static Context context;

    private NewsSdkFacade() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return context != null && NetworkUtils.INSTANCE.isConnected(context);
    }
}
