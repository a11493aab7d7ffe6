package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent mars-xlog's Log (not served; its appender is a native library): the app's log appender,
 * with the calls the code makes. The appender is the {@link LogImp} set by {@link #setLogImp} (the stand-in
 * {@link Xlog} writes plain text files).
 */
public class Log {
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;

    /** The appender's side that the log calls go to. */
    public interface LogImp {
        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void appenderFlush(boolean isSync);

        void appenderClose();

        void setConsoleLogOpen(boolean open);
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void setConsoleLogOpen(boolean open) {
        if (logImp != null) {
            logImp.setConsoleLogOpen(open);
        }
    }

    /** Opens the appender: from now on logs of [level] and above go to files under logDir named by namePrefix. */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
        }
    }

    /** Writes what the appender holds to its file. */
    public static void appenderFlushSync(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    /** Closes the appender; logs go nowhere until it is opened again. */
    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }
}
