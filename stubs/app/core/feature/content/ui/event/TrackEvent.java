// Stands in for the DP content SDK's tracked event (the SDK is not served): a named event of a group and page with
// its values; send() puts it in the log, as the SDK's reporting has no server here.
package app.core.feature.content.ui.event;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackEvent {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public TrackEvent(String groupId, String name, String pageId, Map<String, Object> extras) {
        this.name = name;
        values.put("group_id", groupId);
        values.put("page_id", pageId);
        if (extras != null) {
            values.putAll(extras);
        }
    }

    public TrackEvent put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public void send() {
        Log.i("TrackEvent", name + " " + values);
    }
}
