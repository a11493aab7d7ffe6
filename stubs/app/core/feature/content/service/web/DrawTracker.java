// Stands in for the DP content SDK's event tracker of the draw (full-screen video) pages (the SDK is not served):
// an event sent to it goes to the log, as the SDK's reporting has no server here.
package app.core.feature.content.service.web;

import android.util.Log;

import java.util.Map;

import app.core.feature.content.ui.model.DrawAdItem;
import app.core.feature.content.ui.utils.WebViewRef;

public final class DrawTracker {
    private static final DrawTracker INSTANCE = new DrawTracker();

    private DrawTracker() {
    }

    public static DrawTracker getInstance() {
        return INSTANCE;
    }

    public void send(Event event) {
        Log.i("DrawTracker", "event " + event.type + " group " + event.groupId + " page " + event.pageId
                + " item " + (event.feedItem == null ? null : event.feedItem.id) + " " + event.durationMs + " ms");
    }

    /** One tracked event of a draw page: its type, page and group, the item and web page it concerns, how long it lasted. */
    public static final class Event {
        public int type;
        public String pageId;
        public Map<String, Object> extras;
        public WebViewRef webRef;
        public String groupId;
        public int bgColor;
        public DrawAdItem feedItem;
        public long durationMs;
    }
}
