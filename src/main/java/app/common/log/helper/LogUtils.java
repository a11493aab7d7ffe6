package app.common.log.helper;

import android.util.Log;

/** The log helpers of the content pages: a message built from its parts, an error logged under a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The prefix, the code and the separator as one text. */
    public static String buildMessage(String prefix, int code, String separator) {
        return prefix + code + separator;
    }

    /** Logs the message with the text appended as an error under the tag, with the cause when there is one. */
    public static void appendAndLogError(String text, String message, String tag, Throwable cause) {
        Log.e(tag, message + text, cause);
    }
}
