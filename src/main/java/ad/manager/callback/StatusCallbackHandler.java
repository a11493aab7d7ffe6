/*
 * Forwards an ad status to the wrapper's onDispatch. For most statuses this happens at most once
 * per status kind. Each instance fixes a status, a wrapper and an ad id when it is built, and
 * accept switches on the status ordinal. Each kind has its own flag on the wrapper, flipped with
 * compareAndSet, so only the first caller for that kind dispatches.
 */
package ad.manager.callback;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.download.model.Callback2;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class StatusCallbackHandler implements Callback2 {
    public final AdWrapperBase callback;
    public final String adId;
    public final AdStatus status;

    public StatusCallbackHandler(AdStatus status, AdWrapperBase holder, String adIdWrapper) {
        this.status = status;
        this.callback = holder;
        this.adId = adIdWrapper;
    }

    @Override
    public final void accept(Object obj) {
        AdStatus status = this.status;
        AdWrapperBase wrapper = this.callback;
        String adId = this.adId;
        Boolean value = (Boolean) obj;
        Preconditions.checkNotNullParameter(status, StringCipher.decode(new byte[]{}, 152));
        Preconditions.checkNotNullParameter(wrapper, StringCipher.decode(new byte[]{}, 235));
        Preconditions.checkNotNullParameter(adId, StringCipher.decode(new byte[]{}, 244));
        // Cases match ordinal positions, so reordering the AdStatus constants changes which flag
        // guards which status. Ordinal 0, and any ordinal above 11, falls to default and
        // dispatches nothing.
        switch (status.ordinal()) {
            case 1: {
                // compareAndSet succeeds only for the first call that finds the flag false. A
                // second accept with the same status on the same wrapper finds it true and returns
                // without dispatching.
                if (wrapper.closedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 2: {
                if (wrapper.clickedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            // Ordinals 3 and 9 share one flag, so whichever arrives first dispatches and the other
            // is then suppressed. Ordinals 5 and 10 below work the same way.
            case 3:
            case 9: {
                if (wrapper.errorFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 4: {
                if (wrapper.shownFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 5:
            case 10: {
                if (wrapper.showFailedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 6: {
                // Unlike the other cases, this one sets its flag unconditionally and dispatches on
                // every call.
                wrapper.loadedFlag.set(true);
                wrapper.onDispatch(status, adId);
                return;
            }
            case 7: {
                if (wrapper.rewardedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 8: {
                if (wrapper.reportedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            case 11: {
                if (wrapper.destroyedFlag.compareAndSet(false, true)) {
                    wrapper.onDispatch(status, adId);
                }
                return;
            }
            default:
                break;
        }
    }
}
