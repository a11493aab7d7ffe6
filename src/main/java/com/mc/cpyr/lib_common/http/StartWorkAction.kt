package com.mc.cpyr.lib_common.http

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.crypto.StringCipher as StringDecoder
import app.sync.UpdateScheduler
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher as TextDecoder

object StartWorkAction : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(c: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val socket = Socket()
                socket.soTimeout = 5000
                val hostBytes = byteArrayOf(
                    0x65,
                    0x51,
                    0x35,
                    0x35,
                    0x56,
                    0x7a,
                    0x56,
                    0x55,
                    0x50,
                    0x56,
                    0x6b,
                    0x73,
                    0x41,
                    0x6d,
                    0x45,
                    0x4f,
                    0x59,
                    0x77,
                    0x3d,
                    0x3d,
                    0x0a
                )
                // Connectivity is probed with a plain TCP connection on port 80
                socket.connect(InetSocketAddress(StringDecoder.decode(hostBytes, 14), 80))
                val checkResult = socket.isConnected
                socket.close()
                NetworkUpdate.logger.info(TextDecoder.decode(byteArrayOf(), 86) + checkResult)
                UpdateScheduler.enabled = checkResult
            } catch (e: java.lang.Exception) {
                NetworkUpdate.logger.error(TextDecoder.decode(byteArrayOf(), 211))
                UpdateScheduler.enabled = false
                c.set(ListenableWorker.Result.success())
                UpdateScheduler.scheduleUpdate(1500L)
            }
            c.set(ListenableWorker.Result.success())
            var diff = abs(60 - Calendar.getInstance()[Calendar.SECOND])
            if (diff <= 0) diff = 60
            UpdateScheduler.scheduleUpdate(diff.toLong())
        }
        return StringDecoder.decode(byteArrayOf(), 110)
    }
}
