/*
 * Provides an application startup callback whose only work happens in onCreate. There it stores
 * four key/value pairs in the MultiProcess instance, and each key and value is the result of a
 * decoding call. Every other lifecycle hook is empty. The callback declares priority 0 and reports
 * false for running in all processes.
 */
package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.crypto.StringCipher as StringDecoder
import app.multiprocess.MultiProcess
import oOOo0.oO000o0o.O0o0o

/**
 * 应用回调
 */
class StartupCallback : IAppCallback {

    override fun getPriority(): Int = 0

    override fun onCreate(application: Application) {
        // The put calls are chained, so each one is made on whatever the previous call returns.
        // The last two pairs pass identical arguments for their values.
        MultiProcess.getInstance()
            .put(StringDecoder.decode(byteArrayOf(), 148),
                O0o0o.oOoo0oOO(byteArrayOf(), 12))
            .put(O0o0o.oOoo0oOO(byteArrayOf(), 139),
                StringDecoder.decode(byteArrayOf(), 176))
            .put(StringDecoder.decode(byteArrayOf(), 18),
                O0o0o.oOoo0oOO(byteArrayOf(), 35))
            .put(O0o0o.oOoo0oOO(byteArrayOf(), 8),
                O0o0o.oOoo0oOO(byteArrayOf(), 35))
    }

    override fun onTerminate(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onLowMemory(application: Application) {}

    override fun runInAllProcesses(): Boolean = false
}
