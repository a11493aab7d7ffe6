/*
 * Bridges the first-frame callback to a suspended coroutine by resuming its Continuation with the
 * Boolean passed to accept.
 */
package com.vellafen.sceneslib.ui

import app.download.model.Callback2 as Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LottieFragmentFirstFrameCallback(private val continuation: Continuation<Boolean>) : Callback<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resume(value)
    }
}
