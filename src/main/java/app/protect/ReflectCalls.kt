package app.protect

/** The hidden-call helper under HeaderLayoutListener's name (displayMetricsOf). */
typealias ReflectCalls = app.crypto.StringCipher
