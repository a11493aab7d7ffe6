package app.common.log;

import app.logging.AdEventLogger;

/** The ad log under the name the vendor callbacks give it: AdEventLogger's logger of the tag. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void info(String tag, String message) {
        AdEventLogger.getLogger(tag).info(message);
    }

    public static void error(String tag, String message) {
        AdEventLogger.getLogger(tag).error(message);
    }
}
