package app.fragment.route

import app.ad.callback.FragmentFactory
import io.reactivex.rxjava3.functions.Function as ooO0oO0o

object ViewMapper: ooO0oO0o<Any, Any> {
    
    override fun apply(m: Any): Any {
        return (m as FragmentFactory)()
    }
}
