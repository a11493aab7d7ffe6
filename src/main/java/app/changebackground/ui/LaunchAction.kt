package app.changebackground.ui

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Starts [AdLaunchCoroutine] in the lifecycle scope of the provider's activity.
 */
internal class LaunchAction(val observer: AdProvider) : () -> Unit {
    override fun invoke() {
        observer.activity.lifecycleScope.launch(
            block = AdLaunchCoroutine(this, null)
        )
    }
}
