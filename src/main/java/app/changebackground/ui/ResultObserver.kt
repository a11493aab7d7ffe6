/*
 * Observes UI events and acts only on ShowMessage. For that event it logs the message, dismisses
 * the activity's loading dialog and opens a ResultDialog. Each result the dialog emits goes to a
 * GalleryResultHandler built around this observer, and all other events are ignored.
 */
package app.changebackground.ui

import androidx.lifecycle.Observer
import app.changebackground.core.common.dialog.LoadingDialog
import app.changebackground.core.common.dialog.ResultDialog
import app.changebackground.core.common.store.EventStore
import app.ui.base3.ShowMessage
import app.ui.base3.UiEvent
import app.crypto.StringCipher as ByteStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.background.edit.BackgroundEditActivity

class ResultObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as UiEvent?
        if (event is ShowMessage) {
            EventStore.getStore().log("${ByteStringDecoder.decode(byteArrayOf(), 5)}${event.message}")
            (activity.loadingDialog.value as LoadingDialog).dismiss()
            ResultDialog().showForResult(
                activity.supportFragmentManager, ByteStringDecoder.decode(
                    byteArrayOf(), 17
                )
            ).subscribeBy(onNext = GalleryResultHandler(this@ResultObserver))
        }
    }
}
