/*
 * Handles an upload result by copying its key-value map into the shared UploadInfo, notifying the
 * manager's listener, then saving the info as JSON through the upload API. A null result is only
 * logged. Each call overwrites the same fields and stamps endTime.
 */
package app.wx.upload

import app.common.base.core.log.tool.Logs
import app.common.base.core.network.api.upload.UploadApiProvider
import app.core.main.wx.data.entity.UploadInfo
import app.sdk.upload.UploadCallback
import app.sdk.upload.UploadResult
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class WxUploadCallback(
    @JvmField val manager: WXManager,
    @JvmField val uploadInfo: UploadInfo
) : UploadCallback {
    override fun onUploadResult(result: UploadResult?) {
        if (result != null) {
            val map = HashMap<String, String?>()
            // fillMap fills map, and every field below is read from it by key, so a missing key
            // leaves that field null.
            result.fillMap(map)
            WXManager.getLogger(WXManager.TAG)
                .d(StringDecoder.decode(byteArrayOf(), 156) + map + "]")
            uploadInfo.code = map[ByteStringDecoder.decode(byteArrayOf(), 156)]
            uploadInfo.message = map[StringDecoder.decode(byteArrayOf(), 209)]
            uploadInfo.title = map[ByteStringDecoder.decode(byteArrayOf(), 150)]
            uploadInfo.content = map[StringDecoder.decode(byteArrayOf(), 131)]
            uploadInfo.link = map[ByteStringDecoder.decode(byteArrayOf(), 209)]
            // Missing value gives null, an unparsable one falls back to 1
            uploadInfo.count = try {
                map[ByteStringDecoder.decode(byteArrayOf(), 156)]?.toInt()
            } catch (e: Exception) {
                1
            }
            uploadInfo.platform = map[StringDecoder.decode(byteArrayOf(), 82)]
            uploadInfo.scene = map[StringDecoder.decode(byteArrayOf(), 48)]
            uploadInfo.extra = map[ByteStringDecoder.decode(byteArrayOf(), 156)]

            with(manager) {
                setUploading(true)
                // The listener gets code 200 before the save is attempted, so it is notified even
                // when id or url is missing and no save happens.
                listener?.onSuccess(200, uploadInfo)
                uploadInfo.let { upload ->
                    setUploading(true)
                    if (upload.id == null || upload.url == null) {
                        return@let
                    }
                    // A zero startTime is stamped with the current time, so such a record shows a
                    // near-zero duration.
                    if (upload.startTime == 0L) {
                        upload.startTime = System.currentTimeMillis()
                    }
                    upload.endTime = System.currentTimeMillis()
                    try {
                        // The serialized info, including both timestamps, becomes the body of the
                        // save request.
                        val json = gson.value.toJson(upload)
                        val request = UploadApiProvider.get()
                            .save(StringDecoder.decode(byteArrayOf(), 5), json)
                            .compose(schedulers().transformer())
                        // Only onNext is handled here, and the try block covers building and
                        // subscribing, not errors delivered later.
                        request.subscribeBy(onNext = UploadSaveCallback.INSTANCE)
                    } catch (e: Exception) {
                        Logs.tag(ByteStringDecoder.decode(byteArrayOf(), 192))
                            .e(StringDecoder.decode(byteArrayOf(), 229) + e.message)
                    }
                }
            }
        } else {
            // A null result updates nothing and calls no listener.
            WXManager.getLogger(WXManager.TAG).e(ByteStringDecoder.decode(byteArrayOf(), 220))
        }
    }
}
