package app.main.common.feature.log

import app.log2.LogUtil

/** Logs [message] under [tag] to [this] log (LogUtil.info, in the import form the ad loaders use). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun LogUtil.info(tag: String, message: String) = info(tag, message, null)
