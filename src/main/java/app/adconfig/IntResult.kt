/*
 * A Callable that returns the Int it was built with on every call.
 */
package app.adconfig

import java.util.concurrent.Callable

// 返回固定值的 Callable
class IntResult<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
