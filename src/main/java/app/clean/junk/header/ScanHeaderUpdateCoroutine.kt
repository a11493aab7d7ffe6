/*
 * Waits two seconds on the IO dispatcher, then on the main thread grades each type-1 tile of the
 * config's listener by its duration and updates the header to match. It finally stops and rewinds
 * the header animation.
 */
package app.clean.junk.header

import app.download.model.RetryConfig
import app.scenes.module.R
import com.vellafen.module.tx.TxUiHelper.GRADE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun updateUI(holder: CleanHeaderHolder, config: RetryConfig){
    withContext(Dispatchers.IO) {
        delay(2000)
    }

    withContext(Dispatchers.Main){
        config.listener?.apply {
            tiles?.forEach { tile ->
                if(tile.type!=1){
                    return@forEach
                }
                // Thresholds: below 1024000 is Perfect, below 52428800 is Health, anything else is
                // Warn; for example, 2000000 falls in Health.
                when (when {
                    tile.duration < 1024000 -> GRADE.Perfect
                    tile.duration < 52428800 -> GRADE.Health
                    else -> GRADE.Warn
                }) {
                    GRADE.Perfect -> {
                        holder.updateSize(duration)
                    }
                    GRADE.Health -> {
                        holder.buildSummary(this)
                    }
                    GRADE.Warn -> {
                        // Warn also swaps the root background before building the same summary as
                        // Health.
                        holder.binding.root.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        holder.buildSummary(this)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        // Runs even when the listener is null or has no tiles.
        holder.binding.apply {
            animationView.cancelAnimation()
            animationView.progress = 0f
        }
    }
}
