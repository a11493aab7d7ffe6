package app.lifecycle.coroutine

import kotlin.jvm.internal.Ref.IntRef

import kotlinx.coroutines.delay

import app.lifecycle.ad.common.Consumer

class SplashDelayCoroutine(private val callback: Consumer, private val counter: IntRef) {

    suspend fun run() {
        delay(2000L)
        callback.accept(counter.element)
    }
}
