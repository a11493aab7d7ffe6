/*
 * Runs the callback only when the accepted value is a non-null AdStatus with ordinal 6; any other
 * status or null is ignored.
 */
package app.changebackground.ui

import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback<T>(private val callback: () -> Unit) :
    Callback2<T> {
    override fun accept(t: T) {
        val status = t as AdStatus?
        if (status != null && status.ordinal == 6) {
            callback.invoke()
        }
    }
}
