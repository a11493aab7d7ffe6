package app.ui.overlay.guide

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    // Polls for up to three seconds until the view has a size; onShown runs only if that happened in time.
    @JvmStatic
    fun showGuide(
        scope: CoroutineScope,
        view: View,
        onShown: () -> Unit
    ) {
        scope.launch {
            val startedAt = System.currentTimeMillis()
            var laidOut = true
            while (true) {
                if (System.currentTimeMillis() - startedAt >= 3000L) {
                    laidOut = false
                    break
                }
                if (view.width > 0 || view.height > 0) break
                delay(50L)
            }

            if (laidOut) {
                onShown()
            }
        }
    }
}
