// Stands in for the DP content SDK's feed item (the SDK is not served; it gives no items here): whether the item is
// an ad or a live room.
package app.dp.core.content.module.model;

public class FeedItem {
    public boolean ad;
    public boolean live;

    public boolean isAd() {
        return ad;
    }

    public boolean isLive() {
        return live;
    }
}
