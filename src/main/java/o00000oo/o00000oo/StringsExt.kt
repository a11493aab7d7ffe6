@file:JvmName("StringsExt")
package o00000oo.o00000oo

// kotlin.text's String.contains under its shrunk name, in the receiver form: text.oo000oOo(part).
fun String.oo000oOo(other: String): Boolean = this.contains(other)
