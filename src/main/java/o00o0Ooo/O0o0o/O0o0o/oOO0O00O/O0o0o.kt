package o00o0Ooo.O0o0o.O0o0o.oOO0O00O

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

// RxJava's Schedulers under its shrunk name: o00OoO0_3 is the io scheduler.
object O0o0o {
    @JvmField
    val o00OoO0_3: Scheduler = Schedulers.io()
}
