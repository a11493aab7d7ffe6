package oOOOooOO.oOO00Ooo.oOO0O00O.o0OOOO00.o00OoO0.OOOO0o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders under the shrunk names their callers use: MainScope() and launch with its defaults. */
object oOOoOo00_2 {
    @JvmStatic
    fun o0OOOO00(): CoroutineScope = MainScope()

    /** launch(context, start, block); [mask] bit 1 leaves the context, bit 2 the start at their defaults. */
    @JvmStatic
    fun o0oOooOO(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int, unused: Any?
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )
}
