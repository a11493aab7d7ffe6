package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent mars-xlog's Log (not served; its appender is a native library): the app's log appender,
 * with the calls the code makes. While no appender is open (nothing here opens one) there is nothing to flush or close.
 */
public class Log {
    private static java.io.Flushable appender;

    /** Writes what the appender holds to its file. */
    public static void appenderFlushSync(boolean isSync) {
        java.io.Flushable open = appender;
        if (open == null) return;
        try {
            open.flush();
        } catch (java.io.IOException ignored) {
        }
    }

    /** Closes the appender; logs go nowhere until it is opened again. */
    public static void appenderClose() {
        java.io.Flushable open = appender;
        appender = null;
        if (open instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) open).close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
