package app.support.lang.extensions.text.number

/** The number that the text reads as, or null when it is none. */
fun String.parseFloatOrNull(): Float? = toFloatOrNull()
