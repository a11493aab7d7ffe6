/*
 * Creates a new ScenesManager on every call, usable as a function value.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager {
    override fun invoke(): ScenesManager {
        return ScenesManager()
    }
}
