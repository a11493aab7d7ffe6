// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// where an ad's view goes (also app.platform.ad.common.AdContainer).
package headline.core.base.app;

import android.app.Activity;
import android.view.View;

public interface AdContainer {
    void addADView(View adView, String positionName);

    Activity getActivity();
}
