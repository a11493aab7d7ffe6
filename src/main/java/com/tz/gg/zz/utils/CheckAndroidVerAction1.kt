/*
 * Provides a no-argument function object whose invocation does nothing.
 */
package com.tz.gg.zz.utils

// 空操作
object CheckAndroidVerAction1 : () -> Unit {
    override fun invoke() {
    }
}
