package app.social.ignore

import app.net.model.BaseResult
import ooO00O0o.o000ooo0.o000ooo0.oO000o0o.o0OOo0O

object IgnoringConsumer : o0OOo0O<Any> {
    override fun accept(t: Any?) {
        t as BaseResult
    }

}
