package ooO00O0o.o000ooo0.o000ooo0.oO000o0o

// RxJava's Consumer under its shrunk name.
typealias o0OOo0O<T> = io.reactivex.rxjava3.functions.Consumer<T>
