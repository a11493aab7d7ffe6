// Stands in for the DP content SDK's store of liked ("digged") comments (the SDK is not served): for each group id
// the ids of the comments liked on it, kept while the app runs.
package app.draw.comment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MenuViewModel {
    private static final MenuViewModel INSTANCE = new MenuViewModel();

    public final Map<String, List<String>> diggMap = new ConcurrentHashMap<>();

    private MenuViewModel() {
    }

    public static MenuViewModel getInstance() {
        return INSTANCE;
    }
}
