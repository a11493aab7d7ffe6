/*
 * Adapts a lambda into a named function type that forwards each AdStatus unchanged.
 */
package app.ui.callback

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback(private val callback: (AdStatus) -> Unit) :
    ((AdStatus) -> Unit) {

    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }
}
