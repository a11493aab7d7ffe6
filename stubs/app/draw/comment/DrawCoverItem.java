// Stands in for the DP content SDK's cover page item of the draw feed (the SDK is not served; no cover comes here).
package app.draw.comment;

public final class DrawCoverItem {
}
