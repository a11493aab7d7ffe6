package app.model2

/** A menu entry: its action [type], and the badge it shows (a [count] or a [label]) until it is opened. */
class CacheRecord(val type: Int, var count: Int = 0, var label: String = "")
