/*
 * Accepts any emitted value, casts it to BaseResult and otherwise ignores it.
 */
package app.social.ignore

import app.net.model.BaseResult
import io.reactivex.rxjava3.functions.Consumer

object IgnoringConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        t as BaseResult
    }

}
