package app.download.model

/** A reply with no data, only its code and message: a Response2 of any data type. */
fun Response2(code: Int, message: String?): Response2<Nothing> = Response2<Nothing>(code, message, null)
