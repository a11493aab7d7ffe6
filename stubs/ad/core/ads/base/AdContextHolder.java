// Stands in for the vimedia ad SDK's core (not served): its holder of the app's context, which is
// headline.core.base.app.AppHolder under the shrunk package of the GDT adapter.
package ad.core.ads.base;

import headline.core.base.app.AppHolder;

public final class AdContextHolder {
    private AdContextHolder() {
    }

    public static AppHolder getInstance() {
        return AppHolder.getInstance();
    }
}
