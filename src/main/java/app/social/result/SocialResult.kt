package app.social.result

// An answer of the social SDK: its code (1 = done), its message and the values it carries.
class SocialResult(val code: Int, val message: String?, private val values: Map<String, String> = emptyMap()) {
    fun copyTo(map: MutableMap<String, String>) {
        map.putAll(values)
    }

    override fun toString(): String = "code=$code, message=$message, values=$values"
}

// Receives one answer of the social SDK.
fun interface ResultCallback {
    fun onResult(response: SocialResult?)
}
