package app.sdk.upload

/** Told the upload SDK's answer (null when it gave none). */
fun interface UploadCallback {
    fun onUploadResult(result: UploadResult?)
}

/** The upload SDK's answer: its values by name. */
class UploadResult(private val values: Map<String, String?>) {
    /** Copies the answer's values into [map]. */
    fun fillMap(map: MutableMap<String, String?>) {
        map.putAll(values)
    }
}
