package oo00O0O0.o000ooo0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// kotlinx.coroutines' Dispatchers under a shrunk name: the background (IO) dispatcher.
object o0Ooo0 {
    val oOOOoooo: CoroutineDispatcher get() = Dispatchers.IO
}
