package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

// The fragment behind a route path: on subscribe it asks ARouter for the page and emits it,
// or an error when the path gives no Fragment.
class FragmentObservable(val path: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        val fragment = try {
            ARouter.getInstance().build(path).navigation()
        } catch (e: Exception) {
            if (!disposable.isDisposed) observer.onError(e)
            return
        }
        if (disposable.isDisposed) return
        if (fragment is Fragment) {
            observer.onNext(fragment)
            observer.onComplete()
        } else {
            observer.onError(IllegalStateException("no fragment at route $path"))
        }
    }
}
