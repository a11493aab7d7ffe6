/*
 * Wires app-wide setup into the host's callback lifecycle. onAttachBaseContext installs the
 * key-value store encryptor, obtains the activity tracker and hands attachment to AttachHelper.
 * onCreate then initializes that tracker with the application, registers the background watcher
 * with it, starts AutoSize with a screen-adapt listener and gives the session holder its setter.
 * The remaining hooks do nothing.
 */
package app.init

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.autosize.tracker.ActivityTracker as Foreground
import app.autosize.tracker.ScreenAdaptListener
import app.battery.monitor.BackgroundWatcher
import me.jessyan.autosize.AutoSizeConfig
import core.app.setup.session.SessionSetter
import core.app.setup.storage.MMKVEncryptor
import core.app.state.session.store.SessionHolder
import core.boot.app.base.attach.AttachHelper
import core.data.local.kv.store.MMKVProcessor

import app.crypto.StringCipher as ByteStringDecoder

class AppInitCallback : IAppCallback {
    companion object {
        init {
            // Runs once, when the class is first loaded; the result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }
    }

    override fun onCreate(application: Application) {
        Foreground.getInstance().init(application)
        // The contains check stops a repeated onCreate from adding the watcher twice;
        // watcherLazy.value always yields the same lazily created instance.
        Foreground.getInstance().callbacks.apply { if (!contains(BackgroundWatcher.watcherLazy.value)) add(BackgroundWatcher.watcherLazy.value) }
        AutoSizeConfig.getInstance().init(application).setOnAdaptListener(ScreenAdaptListener())
        SessionHolder.getInstance().sessionSetter = SessionSetter()
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAttachBaseContext(application: Application, base: Context) {
        // Set before AttachHelper.attach, so the encryptor is already in place for anything
        // attachment touches.
        MMKVProcessor.instance.encryptor = MMKVEncryptor()
        // Called only to obtain the tracker singleton early; its init with the application happens
        // later, in onCreate.
        Foreground.getInstance()
        AttachHelper.attach(application, base)
    }

    /**
     * Reports Int.MAX_VALUE as this callback's priority, and isOptional reports false.
     */
    override fun priority(): Int {
        return Int.MAX_VALUE
    }

    override fun isOptional(): Boolean {
        return false
    }

}
