package o00000oo.o00000oo

// kotlin.text's String.endsWith(suffix, ignoreCase) under its shrunk name, in the call form the callers write.
object oOO0O00O_2 {
    @JvmStatic
    fun o0ooO0Oo(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
