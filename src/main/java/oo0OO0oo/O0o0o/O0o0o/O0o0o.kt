package oo0OO0oo.O0o0o.O0o0o

import common.json.JsonUtils

/** The own Gson list parser under its shrunk name: the list of [cls] that [json] holds, or null. */
object O0o0o {
    @JvmStatic
    fun <T> o00OoO0(json: String, cls: Class<T>): List<T>? = JsonUtils.parseList(json, cls)
}
