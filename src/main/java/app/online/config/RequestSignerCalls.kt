package app.online.config

/** RequestSigner's functions under the object form its callers name. */
object RequestSigner {
    fun buildDeviceParams(): MutableList<Pair<String, String>> = app.online.config.buildDeviceParams()

    fun signParams(paramList: MutableList<Pair<String, String>>): String = app.online.config.signParams(paramList)
}
