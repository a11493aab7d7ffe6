package app.route.nav

import app.download.model.Callback2

/** Delivers `true` for any numeric value it receives. */
internal class EmitTrueLambda(private val callback: Callback2<Boolean>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val ignore = (p1 as Number).toInt()
        callback.accept(true)
    }
}
