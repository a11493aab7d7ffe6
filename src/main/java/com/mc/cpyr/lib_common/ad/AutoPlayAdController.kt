/*
 * A single lifecycle observer notes when the observed lifecycle comes back to the foreground after
 * a pause or stop. ON_PAUSE and ON_STOP set a shared paused flag. The next ON_RESUME acts only if
 * that flag is set: it stamps lastAdTime, clears the flag and calls trackEvent. Each handler
 * writes a log line.
 */
package com.mc.cpyr.lib_common.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.LazyThreadSafetyMode
import app.crypto.StringCipher as Decryptor
import app.crypto.StringCipher as StringDecoder
import sdk.vi.core.util.log.debug.Logger

/**
 * 跟踪前后台切换，恢复前台时记录时间
 */
class AutoPlayAdController private constructor() : LifecycleObserver {

    /**
     * Volatile, so a value written from a lifecycle callback is visible to readers on other
     * threads.
     */
    @Volatile
    var lastAdTime = 0L

    @Volatile
    private var paused = false

    companion object {
        /**
         * Built lazily, once, under a lock, and the constructor is private, so all callers share
         * this object.
         */
        val instance: AutoPlayAdController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoPlayAdController()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun OnResume() {
        Logger.tag(Decryptor.decode(byteArrayOf(), 193)).d(Decryptor.decode(byteArrayOf(), 68))
        if (paused) {
            // The time is set one second back; a resume at 1,000,000 ms stores 999,000.
            lastAdTime = System.currentTimeMillis() - 1000
            paused = false
            trackEvent()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun OnStop() {
        Logger.tag(Decryptor.decode(byteArrayOf(), 193)).d(StringDecoder.decode(byteArrayOf(), 154))
        paused = true
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun OnPause() {
        Logger.tag(Decryptor.decode(byteArrayOf(), 193)).d(Decryptor.decode(byteArrayOf(), 218))
        paused = true
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun OnDestroy() {
    }

    fun trackEvent() {
        Logger.tag(Decryptor.decode(byteArrayOf(), 193)).d(StringDecoder.decode(byteArrayOf(), 99))
    }

}
