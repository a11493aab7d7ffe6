package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent mars-xlog's Log (not served; its appender is a native library): the app's log appender,
 * with the calls the code makes. No appender is opened here, so there is nothing to flush or close.
 */
public class Log {
    /** Writes what the appender holds to its file. */
    public static void appenderFlushSync(boolean isSync) {
    }

    /** Closes the appender; logs go nowhere until it is opened again. */
    public static void appenderClose() {
    }
}
