package app.sdk.core.base.net

/**
 * The cipher of the data that the online configuration's server sends. Its algorithm and key
 * are not in the code at hand, so [decrypt] stops with an error (ResponseUnwrapInterceptor
 * reports it and hands the body on as it came); none is guessed.
 */
object OnlineConfig {
    fun decrypt(data: String): String = throw IllegalStateException("online config cipher not in this build")
}
