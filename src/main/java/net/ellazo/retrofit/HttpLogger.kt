/*
 * Sends each line from the OkHttp logging interceptor to LogUtil.info, together with the app
 * folder instance and a decoded string.
 */
package net.ellazo.retrofit

import app.log2.LogUtil
import app.storage.AppFolderName
import app.crypto.StringCipher as ByteStringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtil.info(AppFolderName.INSTANCE,
            ByteStringDecoder.decode(byteArrayOf(),106),
            message)
    }
}
