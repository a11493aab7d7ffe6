package app.network.result

/** A result code (0 for success), its message and what it carries. */
class DataResult(val code: Int, val message: String? = null, val payload: Any? = null)
