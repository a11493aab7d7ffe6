package lib.ad.sdk.core.log.util

/** Kotlin's lazy and coroutines under the name the dust page calls them by. */
typealias AdLogger = app.util.coroutine.CoroutineUtils
