/*
 * Ignores the incoming id, forces ConstantsHolder to initialize, and returns an empty Observable,
 * so a flatMap using it emits nothing.
 */
package app.feed

import io.reactivex.rxjava3.functions.Function

object LongToKeyMapper : Function<Long, io.reactivex.rxjava3.core.Observable<Any>> {
    override fun apply(id: Long): io.reactivex.rxjava3.core.Observable<Any> {
        // Makes sure ConstantsHolder is initialized
        ConstantsHolder
        return io.reactivex.rxjava3.core.Observable.empty()
    }
}
