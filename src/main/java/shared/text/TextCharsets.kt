package shared.text

import java.nio.charset.Charset

/** The charset the decoded texts are read in. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
