package app.model2

/** An entry of the "mine" details list: its [type] (1 is the avatar row), its [title], and its [value] (for the avatar, the picture's address). */
class TypedEntry(val type: Int, val title: String = "", val value: String? = null)
