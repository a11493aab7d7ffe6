// Stands in for the vimedia ad SDK's core (not served): its log-line helpers.
package ad.sdk.info.util;

import android.util.Log;

import com.vimedia.ad.common.ADParam;

public final class SDKInfoUtils {
    private SDKInfoUtils() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        Log.i(tag, builder.append(text).toString());
    }

    public static void appendIdAndLog(ADParam adParam, StringBuilder builder, String tag) {
        Log.i(tag, builder.append(adParam.getId()).toString());
    }
}
