package app.ads.sdk.core.util.log

typealias AdLogger = app.util.coroutine.CoroutineUtils
