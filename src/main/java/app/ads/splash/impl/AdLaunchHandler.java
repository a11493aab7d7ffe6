/*
 * Result callback with no state that only logs each ad result it receives; one shared instance is
 * exposed for reuse.
 */
package app.ads.splash.impl;

import app.download.model.Callback2;
import app.ad.feed.model.AdResult;
import app.log2.LogUtil;
import runtime.lang.checks.Preconditions;
import app.crypto.StringCipher;

public final class AdLaunchHandler implements Callback2 {
    /**
     * With no fields, this single instance can serve every caller.
     */
    public static final AdLaunchHandler INSTANCE = new AdLaunchHandler();

    @Override
    public final void accept(Object value) {
        AdResult adResult = (AdResult) value;
        AdProvider.Companion companion = AdProvider.Companion;
        LogUtil.info(LogLevel.INSTANCE, StringCipher.decode(new byte[]{}, 245), Preconditions.stringPlus(StringCipher.decode(new byte[]{}, 140), adResult), null, 4, null);
    }
}
