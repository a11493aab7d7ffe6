package app.fragment.route

import app.ad.callback.FragmentFactory
import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.ooO0oO0o

object ViewMapper: ooO0oO0o<Any, Any> {
    
    override fun apply(m: Any): Any {
        return (m as FragmentFactory)()
    }
}
