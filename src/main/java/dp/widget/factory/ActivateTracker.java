/*
 * Watches a view on the main thread and sends one "app_activate" event once enough of the view is
 * on screen, capped at three events per local calendar day. startTracking stores the page type and
 * posts message 1 to a handler built with this tracker as its callback. onVisibilityCheck measures
 * the view's visible share against a percent threshold chosen by contentStyle. It re-posts the
 * check every second until the view passes, then hands off to reportActivate, which keeps the
 * daily count in activateCount and lastActivateTime.
 */
package dp.widget.factory;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;
import java.util.TimeZone;

import app.core.sdk.dp.widget.util.VisibilityHandler;
import app.core.sdk.dp.widget.settings.NewsSettingsManager;
import app.core.sdk.dp.widget.event.AppEvent;

public class ActivateTracker implements VisibilityHandler.VisibilityCallback {
    public final Handler handler = new VisibilityHandler(Looper.getMainLooper(), this);
    public View view;
    public String category;
    public String contentStyle;
    public final Map<String, Object> extras;
    /**
     * Counts every attempt, including skipped ones, until a new day resets it.
     */
    public int activateCount;
    public long lastActivateTime;
    public String sourceTag;

    public ActivateTracker(View view, String category, String contentStyle, Map<String, Object> extras) {
        this.view = view;
        this.category = category;
        this.contentStyle = contentStyle;
        this.extras = extras;
    }

    /**
     * Passing null removes every pending message and callback, which stops the one-second polling
     * loop.
     */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisibilityCheck(Message msg) {
        // Only message 1 drives the check, so other messages are ignored.
        if (msg.what != 1) {
            return;
        }
        int showThreshold;
        if ("immersion".equals(contentStyle) || "outside".equals(contentStyle)) {
            showThreshold = NewsSettingsManager.getInstance().settings.immersionVisiblePercent;
        } else if ("nine_block".equals(contentStyle)) {
            showThreshold = NewsSettingsManager.getInstance().settings.nineBlockVisiblePercent;
        } else {
            showThreshold = NewsSettingsManager.getInstance().settings.defaultVisiblePercent;
        }
        // Visible when shown and at least showThreshold percent of the view's area is on screen
        boolean isVisible = false;
        try {
            if (view != null && view.isShown() && view.getVisibility() == View.VISIBLE && view.getParent() != null) {
                Rect rect = new Rect();
                if (view.getGlobalVisibleRect(rect)) {
                    long visibleArea = (long) rect.height() * rect.width();
                    long totalArea = (long) view.getHeight() * view.getWidth();
                    // Products are compared instead of a division so no rounding happens. Example:
                    // a 200x100 view with 200x50 showing gives 10000*100 = 1000000, which passes
                    // when showThreshold*20000 is at most that, so a threshold of up to 50.
                    isVisible = totalArea > 0L && visibleArea * 100L >= showThreshold * totalArea;
                }
            }
        } catch (Throwable ignored) {
        }
        if (isVisible) {
            cancelPending();
            reportActivate(sourceTag);
        } else {
            // Not visible yet, so the check is retried after one second and keeps repeating until
            // it passes or cancelPending is called.
            handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    public void reportActivate(String pageType) {
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(contentStyle)) {
            return;
        }
        activateCount++;
        long now = System.currentTimeMillis();
        long last = lastActivateTime;
        // The ±one-day bound avoids comparing day numbers for timestamps far apart, including the
        // unset 0, which is never the same day.
        long diff = last - now;
        // Same local calendar day as the last report
        boolean sameDay = diff < 86400000L && diff > -86400000L
                && (now + TimeZone.getDefault().getOffset(now)) / 86400000L
                == (last + TimeZone.getDefault().getOffset(last)) / 86400000L;
        if (sameDay) {
            // The fourth and later calls on one day return here, so at most three events are sent
            // per day.
            if (activateCount > 3) {
                return;
            }
        } else {
            // A new day resets the count to 1 for this report, but not before the first report has been made.
            if (lastActivateTime != 0L) {
                activateCount = 1;
            }
        }
        // This is only updated when an event is sent, so skipped calls do not move the day window.
        lastActivateTime = System.currentTimeMillis();
        AppEvent event = new AppEvent(category, "app_activate", pageType, extras);
        event.putParam("content_style", contentStyle);
        event.putParam("category", category);
        event.send();
    }

    /**
     * Sends message 1 at once, so the first check runs on the next main-loop pass without delay.
     */
    public void startTracking(String pageType) {
        this.sourceTag = pageType;
        handler.sendEmptyMessage(1);
    }
}
