// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// the SDK's view callbacks.
package headline.core.base.view;

public interface AdCallbacks {
    interface CloseListener {
        void onAdClosed();
    }
}
