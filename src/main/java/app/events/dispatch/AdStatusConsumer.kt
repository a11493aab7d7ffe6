package app.events.dispatch

import android.view.View
import app.ui.binding2.PopupAdBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.download.model.Callback2
import kotlin.coroutines.Continuation

class AdStatusConsumer<T>(val owner: AdStatusJob, val continuation: Continuation<Boolean>) :
    Callback2<Any?> {
    override fun accept(t: Any?) {
        val status = t as AdStatus? ?: return
        when (status.ordinal) {
            3 -> (owner.host.requireBinding() as PopupAdBinding).coverView.visibility =
                View.GONE
            6, 7 -> continuation.resumeWith(Result.success(true))
            else -> {}
        }
    }
}
