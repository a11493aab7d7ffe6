package o00o0Ooo.O0o0o.O0o0o.O0o0o.o00OoO0

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

// rxandroid's AndroidSchedulers under its shrunk name: O0o0o() is mainThread().
object o0OOOO00 {
    @JvmStatic
    fun O0o0o(): Scheduler = AndroidSchedulers.mainThread()
}
