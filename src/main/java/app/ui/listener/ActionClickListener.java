/*
 * Handles a click by acting on the photo activity reached through the host's callback, with the
 * fixed position picking the action. Position 1 records two analytics events and closes the
 * activity. Position 2 records three events, routes to another page with the activity's image path
 * as a string extra, then closes it. Any other position, or a null callback, does nothing.
 */
package app.ui.listener;

import android.view.View;

import java.util.Objects;

import app.logging.AdEventLogger;
import app.common.lib.core.holder.ActionContentHolder;
import app.common.lib.core.holder.ContentHolder;
import app.camera.face.compress.FaceTypeSettings;
import app.diagnostics.util.AnalyticsDispatcher;
import app.router.core.nav.launcher.ActivityService;
import app.crypto.StringCipher;
import app.photo.PhotoActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast to ActionContentHolder on each click, so it must implement that type.
     */
    public final ActionTarget host;

    /**
     * Only 1 and 2 trigger an action; any other value makes the click a no-op.
     */
    public final int         position;

    public ActionClickListener(ActionTarget activity, int position) {
        this.host = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ActionTarget target = host;
        int index = position;
        // Throws ClassCastException if the host is not an ActionContentHolder; a null host passes
        // the cast but fails the next check with NullPointerException.
        ContentHolder holder = (ActionContentHolder) target;
        Objects.requireNonNull(holder);
        switch (index) {
            case 1:
                // Log the event and close the activity
                PhotoActivity.ViewCallback callback = holder.callback;
                // A missing callback means no activity to act on, so the click is ignored.
                if ((callback != null ? true : false)) {
                    Objects.requireNonNull(callback);
                    AnalyticsDispatcher.INSTANCE.logEvent(StringCipher.decrypt(new byte[]{}, 229));
                    FaceTypeSettings.INSTANCE.recordEvent(StringCipher.decrypt(new byte[]{}, 216));
                    callback.activity.finish();
                }
                break;
            case 2:
                // Log the event, open the next page with the image path and close the activity
                PhotoActivity.ViewCallback callback2 = holder.callback;
                if ((callback2 != null ? true : false)) {
                    Objects.requireNonNull(callback2);
                    AdEventLogger.logEvent(StringCipher.decode(new byte[]{}, 216));
                    AnalyticsDispatcher.INSTANCE.logEvent(StringCipher.decode(new byte[]{}, 23));
                    FaceTypeSettings.INSTANCE.recordEvent(StringCipher.decrypt(new byte[]{}, 1));
                    PhotoActivity activity = callback2.activity;
                    int activityFlag = PhotoActivity.flag;
                    Objects.requireNonNull(activity);
                    // The route and extra key are resolved at click time, and navigation is
                    // requested before the current activity is finished.
                    ActivityService.getUserActivityInstance()
                            .routeInstance(StringCipher.decrypt(new byte[]{}, 232))
                            .withString(StringCipher.decode(new byte[]{}, 226), activity.imagePath).navigation();
                    activity.finish();
                }
                break;
        }
    }

    public interface ActionTarget {}
}
