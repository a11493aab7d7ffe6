package app.sdk.core.ads.check.load

/** The install referrer's check: whether a referrer that the store handed over is one that the app keeps. */
fun interface AdLoadChecker {
    fun check(referrer: String): Boolean
}
