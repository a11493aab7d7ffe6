// Stands in for the DP content SDK's banner page item of the draw feed (the SDK is not served; no banner comes here).
package app.dp.core.content.module.draw;

public final class DrawBannerItem {
}
