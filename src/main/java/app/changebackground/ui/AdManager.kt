package app.changebackground.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import app.ad.dialog.AdDialogLauncher
import app.camera.store.ImageUtils
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The save's reward ad result: once the ad closes, the edited picture is saved ([LaunchAction], then [runAdEntry]). */
internal class AdManager(val provider: AdProvider) : (AdStatus?) -> Unit {
    override fun invoke(status: AdStatus?) {
        if (status == AdStatus.CLOSE) LaunchAction(provider).invoke()
    }
}

/** Hands the ad dialog's statuses to [callback]. */
internal class DialogCallbackAdapter(private val callback: (AdStatus?) -> Unit) : Callback2<AdStatus?> {
    override fun accept(status: AdStatus?) = callback(status)
}

/** The ad dialog in the form the save button calls it. */
internal fun AdDialogLauncher.showDialog(placementId: String, manager: FragmentManager, listener: Callback2<AdStatus?>) =
    showDialog(placementId, manager, callback = listener)

/** The save step that [LaunchAction] starts. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun AdLaunchCoroutine(action: LaunchAction, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { AdManager(action.observer).runAdEntry() }

/** Saves [bitmap] into the gallery (ImageUtils' saveToGallery2). */
internal suspend fun ImageUtils.saveToGallery(context: Context, bitmap: Bitmap) = saveToGallery2(context, bitmap)
