/*
 * Provides a no-argument function object that performs no action.
 */
package com.tz.gg.zz.utils

// 空操作
object CheckAndroidVerAction2 : () -> Unit {
    override fun invoke() {
    }
}
