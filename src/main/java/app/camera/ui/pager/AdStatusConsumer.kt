package app.camera.ui.pager

import app.download.model.Callback2 as AdEntry
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(callback: () -> Unit) : AdEntry<T> {

    val callback : () -> Unit = callback

    override fun accept(s: T) {
        // only the status at ordinal 6 triggers the callback
        if ((s as AdStatus?)?.ordinal == 6) callback.invoke()
    }
}
