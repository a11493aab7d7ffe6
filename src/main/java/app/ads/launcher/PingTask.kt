/*
 * Sends one GET ping to a URL taken from the current session's dynamic config title. The ping is
 * tagged with the source item's dpId, the attempt count, the app's lsn and the task id. run()
 * reads the URL, and an AtomicBoolean lets only one ping run at a time. The request runs on the
 * RxJava io scheduler, and doFinally clears the flag. The HTTP outcome is only logged.
 */
package app.ads.launcher

import app.adconfig.OnlineConfigItem
import app.core.events.WeatherLogger
import app.util.coroutine.CoroutineUtils
import app.diagnostics.util.AppProxy
import app.network.client.HttpClientFactory
import app.online.config.SessionManager
import app.crypto.StringCipher as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.crypto.StringCipher

class PingTask(private val source: OnlineConfigItem) : Runnable {
    /**
     * Sent as-is with each ping and shown in the log lines; this class never changes it, so
     * callers set it.
     */
    var attempts: Int = 1
    /**
     * Set while a ping is in flight; compareAndSet in run() skips overlapping calls rather than
     * queueing them.
     */
    private val running = AtomicBoolean()

    @Throws(IOException::class)
    private fun sendPing(baseUrl: String) {
        val httpClientFactory = HttpClientFactory.create(true, false)

        val httpUrl = baseUrl.toHttpUrl()
            .newBuilder()
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 3), this.source.dpId)
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 28), this.attempts.toString())
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 206), AppProxy.instance.lsn)
            .addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 99), this.source.taskid)
            .build()

        // execute() is a blocking OkHttp call, which is why run() moves this work onto
        // Schedulers.io().
        val execute = httpClientFactory.newCall(Request.Builder().get().url(httpUrl).build()).execute()
        //如果成功
        if (execute.isSuccessful) {
            WeatherLogger.instance()
                .info((StringCipher.decode(byteArrayOf(), 149) + this.source.dpId + ":" + this.attempts + StringCipher.decode(byteArrayOf(), 127)))
        } else {
            WeatherLogger.instance()
                .error(StringCipher.decode(byteArrayOf(), 19) + this.source.dpId + ":" + this.attempts + StringCipher.decode(byteArrayOf(), 80) + execute.code + ")")
        }
        // The response is closed after logging, and a failure to close is swallowed so that a
        // logged ping is not turned into an error.
        try {
            execute.close()
        } catch (ignored: Exception) {

        }
    }

    override fun run() {
        var str: String? = null
        val currentSession = SessionManager.sharedInstance.currentSession()
        if (currentSession != null) {
            str = currentSession.dynCfg?.title
        }
        // A missing session, a missing config or a blank title leaves nowhere to ping, so it logs
        // and stops.
        if (str.isNullOrEmpty()) {
            WeatherLogger.instance()
                .error(StringCipher.decode(byteArrayOf(), 46))
            return
        }
        //如果当前标记是false则将其改成true，返回true。
        //如果当前不是false直接返回false
        if (this.running.compareAndSet(false, true)) {
            val observable = Observable.create(ObservableOnSubscribe<Int> { emitter ->
                try {
                    this@PingTask.sendPing(str)
                    if (!emitter.isDisposed) {
                        emitter.onNext(200)
                        emitter.onComplete()
                    }
                } catch (th: Exception) {
                    // tryOnError returns false when downstream cannot take the error, so the error
                    // is routed to CoroutineUtils.onError instead of being lost.
                    if (!emitter.isDisposed && !emitter.tryOnError(th)) {
                        CoroutineUtils.onError(th)
                    }
                }
            }).subscribeOn(Schedulers.io())
                .doFinally { this@PingTask.running.compareAndSet(true, false) }
            // The emitted 200 is a fixed marker, not the HTTP status, and onNext ignores it.
            observable.subscribeBy(onError = { WeatherLogger.instance().error(it.toString()) }, onNext = IgnoreIntegerResult)
        }
    }

    internal object IgnoreIntegerResult : Function1<Int?, Unit> {
        // The ping result is not used.
        override fun invoke(p0: Int?) {

        }
    }
}
