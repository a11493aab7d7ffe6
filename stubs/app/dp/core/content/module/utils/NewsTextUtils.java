// Stands in for the DP content SDK's text helper (the SDK is not served): a count as short text, whole below ten
// thousand, else in ten-thousands ("w") with at most the given decimals.
package app.dp.core.content.module.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NewsTextUtils {
    private NewsTextUtils() {
    }

    public static String formatCount(int count, int decimals) {
        if (Math.abs(count) < 10000) {
            return String.valueOf(count);
        }
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "w";
    }
}
