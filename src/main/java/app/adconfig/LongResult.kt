/*
 * A Callable that returns the Long it was built with on every call.
 */
package app.adconfig

import java.util.concurrent.Callable

// 返回固定值的 Callable
class LongResult<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
