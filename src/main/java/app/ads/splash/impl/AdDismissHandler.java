/*
 * Handles an ad result for a running ad activity. It logs the result, then forwards it to the
 * callback held in the activity's static shared reference, and finally changes the activity's view
 * or request, or closes the activity, depending on the result status.
 */
package app.ads.splash.impl;

import app.download.model.Callback2;
import app.ads.sdk.databinding.ActivityAdBinding;
import app.ads.sdk.logging.AdLogTag;
import app.ad.feed.model.AdResult;
import app.log2.LogUtil;
import app.crypto.StringCipher;
import com.vellafen.api.biz.ad.AdActivity;
import runtime.lang.checks.Preconditions;

public final class AdDismissHandler implements Callback2 {
    public final AdActivity activity;

    public final AdActivity.AdRequest adRequest;

    public AdDismissHandler(AdActivity adActivity, AdActivity.AdRequest adRequest) {
        this.activity = adActivity;
        this.adRequest = adRequest;
    }

    @Override
    public final void accept(Object value) {
        AdResult adResult = (AdResult) value;
        Preconditions.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 185));
        LogUtil.info(AdLogTag.INSTANCE, StringCipher.decode(new byte[]{}, 210), Preconditions.stringPlus(StringCipher.decode(new byte[]{}, 53), adResult), null, 4, null);
        // Results that arrive once the activity is finishing or destroyed are dropped, so the
        // shared callback is not notified either.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // callbackRef is static and shared across activity instances; if it or the object it
            // yields is null, forwarding is skipped.
            Callback2 callback2 = AdActivity.callbackRef != null ? (Callback2) AdActivity.callbackRef.get() : null;
            if (callback2 != null) {
                callback2.accept(adResult);
            }
            int ordinal = adResult.status.ordinal();
            // Status ordinal 3 hides the view and marks the request; 6 and 7 close the activity.
            if (ordinal != 6 && ordinal != 7) {
                if (ordinal == 3) {
                    ActivityAdBinding binding = (ActivityAdBinding) activity.getContentView();
                    // 8 is View.GONE, so the fragment host also stops taking layout space.
                    binding.CleanFragmentHost.setVisibility(8);
                    adRequest.isPending = true;
                    return;
                }
                return;
            }
            // Clearing the shared reference before finishing means results delivered afterwards
            // find no callback to forward to.
            AdActivity.callbackRef = null;
            activity.finish();
        }
    }
}
