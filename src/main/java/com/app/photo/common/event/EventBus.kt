package com.app.photo.common.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The scan of a photo as it ends: which photo, and whether it could be read. */
class ScanResult(val path: String, val success: Boolean) {
    fun isResultReady(): Boolean = success
}

/** Hands the scan's result to the pages that observe it, on the main thread. */
object EventBus {
    private val results = MutableLiveData<ScanResult?>()
    private val main = Handler(Looper.getMainLooper())

    fun observe(owner: LifecycleOwner, observer: Observer<ScanResult?>) = results.observe(owner, observer)

    fun post(result: ScanResult) {
        main.post { results.value = result }
    }
}
