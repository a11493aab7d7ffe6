package support.fragments.core

/** The fragment transaction of a manager, as oOOo0.o00000oo.o0ooO0Oo.O0o0o (androidx's BackStackRecord) holds it. */
typealias FragmentTransaction = oOOo0.o00000oo.o0ooO0Oo.O0o0o
