/*
 * Startup task that logs and reports its entry, then makes each network gate result decrement a
 * shared counter and run a follow-up runnable. If the gate's connection request returns true the
 * task stops there. Otherwise it attaches two observers to the activity, launches an init
 * coroutine and runs pending proxy work. The counter and follow-up are passed in, so the caller
 * decides what happens as results arrive.
 */
package app.lifecycle.coroutine

import androidx.lifecycle.lifecycleScope
import app.crypto.StringCipher as StringDecoder
import app.guard.core.FeatureFlags
import app.framework.startup.core.task.base.StartupTask
import app.ads.splash.impl.RouteBuilder
import app.download.model.Callback2
import app.route.nav.ConnectionObserver
import app.route.nav.DelayObserver
import app.route.nav.InitSdkCoroutine
import app.route.nav.NetworkGate
import app.main.lifecycle.splash.SplashLogger
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import app.online.config.SessionManager
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import app.crypto.StringCipher

class StartupCheckTask(
    private val helper: SimpleStartupActivity.StartupCallback,
    private val count: AtomicInteger,
    private val then: Runnable
) : StartupTask() {
    override fun execute() {
        SplashLogger.get().info(
            StringCipher.decode(byteArrayOf(), 154) + helper.entry.label() + StringDecoder.decode(byteArrayOf(), 6)
        )
        AnalyticsDispatcher.report(StringDecoder.decode(byteArrayOf(), 74))
        val networkGate = NetworkGate.instance
        val activity = helper.activity
        // 每次收到结果时计数减一，再执行后续任务
        networkGate.callback = object : Callback2<Boolean> {
            override fun accept(message: Boolean?) {
                count.decrementAndGet()
                then.run()
            }
        }
        FeatureFlags.isEnabled(StringDecoder.decode(byteArrayOf(), 44), false)
        // A true result ends the task here and skips the observers, the coroutine launch and
        // AppProxy.runPending.
        if (networkGate.requestConnection(
                StringCipher.decode(byteArrayOf(), 247), false
            )
        ) return

        val manager = RouteBuilder.instance.preInterceptors
        manager.observe(activity, ConnectionObserver(networkGate))

        SessionManager.lastRefreshTime.observe(activity, DelayObserver(networkGate))

        // The job runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed; the gate keeps a handle to it.
        networkGate.job = activity.lifecycleScope.launch(block = InitSdkCoroutine(networkGate))
        StringDecoder.decode(byteArrayOf(), 102)
        AppProxy.runPending()
    }
}
