/*
 * Sets up Mars xlog file logging under a logs folder in the external cache directory while holding
 * the shared LogLock write lock. The debug flag chooses the log level and whether console output
 * is on.
 */
package app.log;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

public class LogInitializer {
    static {
        // The shared C++ runtime is loaded first, once per class load, so it is present when
        // marsxlog is loaded.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }

    public LogInitializer(Context context, String nameprefix, boolean debug) {
        // The write lock keeps other holders of LogLock.lock out until the appender is open.
        LogLock.lock.writeLock().lock();
        try {
            File sdcardDir = context.getExternalCacheDir();
            // 设置日志输出位置：外部缓存目录下的 logs
            File logPath = new File(sdcardDir, "logs");


            String cachePath = context.getFilesDir() + "";
            Xlog.XLogConfig config = new Xlog.XLogConfig();
            config.mode = 0;
            config.logdir = logPath.getAbsolutePath();
            config.nameprefix = nameprefix;
            config.compressmode = 0;
            config.compresslevel = 0;
            config.cachedir = cachePath;
            config.cachedays = 0;
            if (debug) {
                config.level = Log.LEVEL_DEBUG;
            } else {
                config.level = Log.LEVEL_INFO;
            }
            Xlog xlog = new Xlog();
            xlog.setMaxAliveTime(0, 1296000L);
            Log.setLogImp(xlog);
            Log.setConsoleLogOpen(debug);
            Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays);
        } finally {
            // The lock is released in finally, so it is freed even when setup throws.
            LogLock.lock.writeLock().unlock();
        }
    }

}
