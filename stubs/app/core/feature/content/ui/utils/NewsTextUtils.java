// Stands in for the DP content SDK's text helper under the name the comment page imports: the count as short text
// of app.dp.core.content.module.utils.NewsTextUtils.
package app.core.feature.content.ui.utils;

public final class NewsTextUtils {
    private NewsTextUtils() {
    }

    public static String formatCount(int count, int decimals) {
        return app.dp.core.content.module.utils.NewsTextUtils.formatCount(count, decimals);
    }
}
