package o00o0Ooo.O0o0o.O0o0o.o00OoO0

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

// RxJava's CompositeDisposable under its shrunk name: o0OOOO00 is add, o00OoO0 is dispose.
class O0o0o : Disposable {
    private val disposables = CompositeDisposable()

    fun o0OOOO00(disposable: Disposable): Boolean = disposables.add(disposable)

    fun o00OoO0() = disposables.dispose()

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
