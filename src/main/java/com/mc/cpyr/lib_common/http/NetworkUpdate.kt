package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crypto.StringCipher as StringDecoder
import app.logging.AdEventLogger
import com.google.common.util.concurrent.ListenableFuture
import app.crypto.StringCipher as TextDecoder

class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkAction)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 83)
        }

        // Looked up again on every access
        internal val logger
            get() = AdEventLogger.getLogger(TextDecoder.decode(byteArrayOf(), 58))
    }
}
