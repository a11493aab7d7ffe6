// Stands in for the DP content SDK's comment data request of a group (the SDK is not served): the SDK serves no
// content here, so the request is logged and gets no comments.
package app.draw.comment;

import android.util.Log;

import java.util.Map;

public class DataLoader {
    public void load(String pageId, String groupId, Map<String, Object> extras) {
        Log.i("DataLoader", "comments of group " + groupId + " on page " + pageId + ": none (no content SDK)");
    }
}
