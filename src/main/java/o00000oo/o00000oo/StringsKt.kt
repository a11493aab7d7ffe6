@file:JvmName("StringsKt")
package o00000oo.o00000oo

// kotlin.text's String.contains under its shrunk name, in the call form the callers write: oo000oOo(text, part).
fun oo000oOo(text: String, other: String): Boolean = text.contains(other)
