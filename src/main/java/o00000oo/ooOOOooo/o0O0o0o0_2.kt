package o00000oo.ooOOOooo

// kotlin.Unit under its shrunk name.
typealias o0O0o0o0_2 = Unit
