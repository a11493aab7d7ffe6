package app.core.main.wx.data.entity

/** One WeChat share upload: the upload SDK's answer (code, message, the shared card and where it went) and its times. */
data class UploadInfo(
    var id: String? = null,
    var url: String? = null,
    var code: String? = null,
    var message: String? = null,
    var title: String? = null,
    var content: String? = null,
    var link: String? = null,
    var count: Int? = null,
    var platform: String? = null,
    var scene: String? = null,
    var extra: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L
)
