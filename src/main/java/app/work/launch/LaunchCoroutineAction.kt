/*
 * Launches a coroutine on the owner's lifecycle scope that logs, waits four seconds on
 * Dispatchers.IO, then logs again after returning to the launching dispatcher. If the owner's
 * lifecycle is destroyed, the scope cancels the wait and the later logs are skipped.
 */
package app.work.launch

import androidx.lifecycle.lifecycleScope
import com.sdk.core.ad.common.log.AdLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchCoroutineAction
    (private val source: NavigatorListener
) : () -> Unit {
    override fun invoke() {
        // Throws NullPointerException if owner is null when invoked.
        source.owner!!.lifecycleScope.launch {
            AdLogger.log(
                this, "withContext Start"
            )
            // 切换到子线程执行耗时操作
            withContext(Dispatchers.IO) {
                // 模拟耗时操作
                AdLogger.log(
                    this, "withContext Action Start ${Thread.currentThread().name} ${source.javaClass.name}"
                )
                // Suspends for 4000 ms without blocking the IO thread, and can be cancelled.
                delay(4000)
                AdLogger.log(
                    this, "withContext Action End ${Thread.currentThread().name} ${source.javaClass.name}"
                )
            }
            // (这个协程块默认在主线程启动，所以在withContext结束后会自动回到主线程)
            AdLogger.log(
                this, "withContext End"
            )
        }
    }
}
