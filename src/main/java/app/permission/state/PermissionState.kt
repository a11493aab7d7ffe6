/*
 * Holds a mutable enabled flag beside a fixed scope item and anchor listener.
 */
package app.permission.state

import com.app.data.cache.CacheItem

data class PermissionState(
    var enabled: Boolean,
    val scope: CacheItem,
    val anchor: NavigatorListener,
)
