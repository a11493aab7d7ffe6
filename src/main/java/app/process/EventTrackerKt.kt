package app.process

import app.crypto.StringCipher
import app.logging.AdEventLogger

private val logger = AdEventLogger.createLogger(StringCipher.StringDecoder.decode(byteArrayOf(), 157))

/**
 * 记录事件
 * @param scenario 事件场景标识
 * @param info 事件详细信息
 */
fun trackEvent(scenario: String, info: String) {
    logger.logEvent("$scenario $info")
}

/**
 * 记录错误事件
 * @param scenario 事件场景标识
 * @param errorDetails 错误详情
 */
fun trackError(scenario: String, errorDetails: String) {
    logger.logError("$scenario $errorDetails")
}
