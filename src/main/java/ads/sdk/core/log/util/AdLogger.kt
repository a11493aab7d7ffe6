package ads.sdk.core.log.util

typealias AdLogger = app.util.coroutine.CoroutineUtils
