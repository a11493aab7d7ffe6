package app.lib.json.util;

import org.json.JSONObject;

/** Reads of an org.json object that may be null: each gives the fallback when the object or the key is missing. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        return json == null ? fallback : json.optString(key, fallback);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean getBoolean(JSONObject json, String key, boolean fallback) {
        return json == null ? fallback : json.optBoolean(key, fallback);
    }

    public static Object getValue(JSONObject json, String key) {
        return json == null ? null : json.opt(key);
    }
}
