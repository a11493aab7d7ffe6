package app.shared.extension.collection.list.convert

/** The ids as a list of Ints of their own. */
fun Iterable<Int>.toIntList(): List<Int> = toList()
