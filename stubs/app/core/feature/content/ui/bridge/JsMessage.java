// Stands in for the DP content SDK's script message (the SDK is not served): the JSON text a page posts, read as
// its function ("func"), its parameters ("params") and the id that the answer carries back ("__callback_id").
package app.core.feature.content.ui.bridge;

import org.json.JSONObject;

public class JsMessage {
    public String func;
    public JSONObject params;
    public String callbackId;

    /** The message that the text holds; an empty one when it is no JSON object. */
    public static JsMessage parse(String data) {
        JsMessage message = new JsMessage();
        try {
            JSONObject json = new JSONObject(data);
            message.func = json.optString("func", null);
            message.params = json.optJSONObject("params");
            message.callbackId = json.optString("__callback_id", null);
        } catch (Exception ignore) {
        }
        return message;
    }
}
