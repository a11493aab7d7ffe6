package app.changebackground.ui

import android.view.Gravity
import app.changebg.vm.ChangeBgEditViewModel
import kotlinx.coroutines.CoroutineScope

/** The segmentation of the portrait [imagePath] (Base64) as a step the edit page's model runs. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SegmentPortraitPicCoroutine(
    viewModel: ChangeBgEditViewModel,
    imagePath: String,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    app.changebg.vm.SegmentPortraitPicCoroutine(viewModel, imagePath).invoke()
}

/** The edge the gallery picker slides in from. */
internal const val SplashStartupCoordinator = Gravity.BOTTOM

/** The failure dialog's observer under the name the picker's opener gives it; [editActivity] is its page. */
typealias SettingsFragment = ResultObserver<*>

val ResultObserver<*>.editActivity get() = activity
