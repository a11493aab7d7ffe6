package app.core.feature.api.base;

import java.util.HashMap;

/** A request part that puts its fields into a request's parameter map, each under the part's key prefix. */
public abstract class BoundsBase {

    public abstract void putBounds(HashMap<String, String> map, String key);

    /** Puts [value] under [key]; a field that is not set is left out. */
    protected void putValue(HashMap<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
    }
}
