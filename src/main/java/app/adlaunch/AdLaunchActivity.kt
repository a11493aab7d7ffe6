package app.adlaunch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.events.finishAfterDelay
import com.tz.gg.appproxy.config.bean.FlowPath as FlowAdParams
import app.router.ActivityRouter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The launch-ad screen after the launcher. The ad's events come to [EventConsumer]
 * (app/core/events), which finishes the screen when the ad is done; [finishAfterDelay]
 * finishes it when the ad's time is up. Finishing opens the main screen through ActivityRouter.
 */
class AdLaunchActivity : AppCompatActivity() {

    /** The time-out job; cancelled once the ad shows. */
    var adJob: Job? = null

    /** false once the ad was clicked. */
    val alive = AtomicBoolean(true)

    private var routed = false

    fun buildEventParams(router: FlowAdParams): Map<String, String?> = router.buildExtras()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adJob = lifecycleScope.launch { finishAfterDelay(this@AdLaunchActivity, AD_TIMEOUT_MS) }
    }

    override fun finish() {
        if (!routed) {
            routed = true
            ActivityRouter().resolve(this, intent)
        }
        super.finish()
    }

    companion object {
        /** As long as the splash ad may take (SplashAdFragment's time-out). */
        const val AD_TIMEOUT_MS = 5000L
    }
}
