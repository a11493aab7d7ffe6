/*
 * Casts each input to FragmentFactory and returns the result of invoking it. Any other input
 * throws ClassCastException.
 */
package app.fragment.route

import app.ad.callback.FragmentFactory
import io.reactivex.rxjava3.functions.Function

object ViewMapper: Function<Any, Any> {
    
    override fun apply(m: Any): Any {
        return (m as FragmentFactory)()
    }
}
