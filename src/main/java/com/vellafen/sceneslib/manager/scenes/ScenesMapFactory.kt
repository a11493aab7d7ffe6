/*
 * Returns a new, empty insertion-ordered map of ScenesEnum to IEndScenes on each call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> LinkedHashMap<ScenesEnum, IEndScenes> {
    override fun invoke(): LinkedHashMap<ScenesEnum, IEndScenes> {
        return LinkedHashMap()
    }
}
