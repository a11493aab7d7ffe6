package app.common.support.ktx.lifecycle.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] through its wrapper, which a new wrapper of the same observer removes again. */
fun Lifecycle.addObscureObserver(observer: DefaultLifecycleObserver) =
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = core.common.util.lang.ext.delegate.unsafeLazy(initializer)
