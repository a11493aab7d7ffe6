package app.ads.loader

/** A pre-check task (ads.precheck.Scheduler) that counts its tries: the first try and each try again. */
class AdLoader {
    @Volatile
    var retryCount = 0
}
