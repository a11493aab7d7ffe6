// Stands in for the DP content SDK's handler of a page's script messages (the SDK is not served): each message
// comes raw with its parsed form, then, when it names a function, as that topic.
package app.core.feature.content.ui.bridge;

public interface JsMessageHandler {
    void onRawMessage(String data, JsMessage msg);

    void onMessage(String topic, JsMessage msg);
}
