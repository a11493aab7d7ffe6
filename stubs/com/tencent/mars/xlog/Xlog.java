package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent mars-xlog's Xlog (not served; a native library): the appender opens one plain text
 * file a day, {@code <prefix>_<yyyyMMdd>.xlog}, in the log directory, and deletes files there older than
 * the longest time a log is kept.
 */
public class Xlog implements Log.LogImp {
    /** The appender's settings, as the code fills them in. */
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private long maxAliveSeconds = 10L * 24 * 3600;
    private Writer writer;
    private boolean consoleLogOpen;

    /** How long, in seconds, a log file is kept. */
    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        appenderClose();
        File dir = new File(logDir);
        dir.mkdirs();
        File[] old = dir.listFiles();
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        if (old != null) {
            for (File f : old) {
                if (f.getName().endsWith(".xlog") && f.lastModified() < oldest) {
                    f.delete();
                }
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        if (writer == null) {
            return;
        }
        try {
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void appenderClose() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }

    @Override
    public void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }
}
