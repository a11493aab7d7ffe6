// Stands in for the Pangle ad SDK's type of the same name (com.bytedance.sdk.openadsdk, not served): the members
// that the app's vendor callbacks (headline/ad/adapter, app/ad/splash) call. No ad is loaded here; a test hands them one.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
