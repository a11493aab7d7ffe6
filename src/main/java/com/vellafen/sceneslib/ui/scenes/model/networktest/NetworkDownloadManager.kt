package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Downloads one address for the speed test in [owner]'s scope and throws the bytes away, reporting each chunk
 * to the given progress listener; the test's own [listener] hears the end (onClose) once, after the download
 * finished, failed or was cancelled.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {
    var listener: ProgressListener? = null
    val isRunning = AtomicBoolean(false)

    private val client = OkHttpClient()
    private var call: Call? = null
    private var job: Job? = null
    private val closed = AtomicBoolean(false)

    fun download(url: String, progress: ProgressListener) {
        job = owner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).build()
                client.newCall(request).also { call = it }.execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    val body = response.body ?: throw java.io.IOException("no body")
                    val total = body.contentLength()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    body.byteStream().use { input ->
                        while (isRunning.get() && isActive) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            done += read
                            progress.update(read.toLong(), total, done)
                        }
                    }
                }
            } catch (e: Exception) {
                if (isRunning.get()) progress.onFailed(e)
            } finally {
                isRunning.set(false)
                close()
            }
        }
    }

    /** Stops the download; the listener hears the end. */
    fun cancel() {
        isRunning.set(false)
        call?.cancel()
        close()
    }

    /** Stops the download without telling the listener, before a new one starts. */
    fun cleanup() {
        listener = null
        cancel()
        job?.cancel()
    }

    private fun close() {
        if (closed.compareAndSet(false, true)) listener?.onClose()
    }
}
