/*
 * Fans out each ad result: first to the wrapped delegate, then to every callback in the routes
 * collection of the AdEntry singleton, in iteration order.
 */
package app.ads.splash.impl;

import app.download.model.Callback2;
import app.ad.feed.model.AdResult;
import app.crypto.StringCipher;
import java.util.Iterator;
import runtime.lang.checks.Preconditions;

public final class AdListenerChain implements Callback2 {
    public final Callback2 delegate;

    public AdListenerChain(Callback2 callback2) {
        this.delegate = callback2;
    }

    @Override
    public final void accept(Object value) {
        AdResult adResult = (AdResult) value;
        Preconditions.checkNotNullParameter(delegate, StringCipher.decode(new byte[]{}, 0));
        // The delegate runs before the shared routes; if it throws, none of the routes are
        // notified.
        delegate.accept(adResult);
        // Routes are looked up on every call, so callbacks added later still receive subsequent
        // results.
        Iterator it = AdEntry.Companion.getInstance().routes.iterator();
        while (it.hasNext()) {
            ((Callback2) it.next()).accept(adResult);
        }
    }
}
