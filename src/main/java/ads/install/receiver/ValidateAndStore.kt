package ads.install.receiver

import app.sdk.core.ads.check.load.AdLoadChecker
import app.crypto.StringCipher as StringDecoder

/** Checks the referrer, logs the result and, on a match, hands the resolved referrer to the task. */
suspend fun PackageInstallTask.validateAndStore(
    gpParser: AdLoadChecker,
    referrer: String
) {
    val installLog = gpParser.check(referrer)
    logger.debug(StringDecoder.decode(byteArrayOf(), 244) + installLog)

    if (installLog) handle(resolve(referrer))
}
