// Stands in for the Pangle ad SDK's type of the same name (com.bytedance.sdk.openadsdk, not served): the members
// that the app's vendor callbacks (headline/ad/adapter, app/ad/splash) call. No ad is loaded here; a test hands them one.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
