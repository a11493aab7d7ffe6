/*
 * A singleton InitListener that logs the SDK's init result and then passes that boolean on to
 * AdSdkLauncher.initState.onComplete.
 */
package ads.cpu.binding;

import app.fragment.pagers.DefaultLogTag;
import app.log2.LogUtil;
import app.crypto.StringCipher;

import com.bytedance.sdk.dp.DPSdkConfig;

import runtime.lang.checks.Intrinsics;


public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean result) {
        // Logging runs before the state update, so the result is logged even if onComplete throws.
        LogUtil.info(DefaultLogTag.INSTANCE,
                StringCipher.decode(new byte[]{}, 128),
                Intrinsics.oOO00Ooo(StringCipher.decode(new byte[]{}, 224), result),
                null, 4, null
        );
        AdSdkLauncher.initState.onComplete(result);
    }
}
