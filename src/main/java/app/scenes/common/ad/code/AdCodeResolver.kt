package app.scenes.common.ad.code

/** A scene's ad code as the ad loader takes it: the code names the ad place (blank: none). */
object AdCodeResolver {
    @JvmStatic
    fun resolve(code: String): String? = code.trim().ifEmpty { null }
}
