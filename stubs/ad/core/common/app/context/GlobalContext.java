// Stands in for the vimedia ad SDK's core (not served): the app's context, headline.core.base.app.AppHolder's.
package ad.core.common.app.context;

import headline.core.base.app.AppHolder;

public final class GlobalContext {
    private GlobalContext() {
    }

    public static AppHolder getInstance() {
        return AppHolder.getInstance();
    }
}
