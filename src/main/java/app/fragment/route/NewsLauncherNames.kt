package app.fragment.route

import app.adconfig.AdConfig
import app.online.config.AppConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** The message config in the function form NewsFragmentLauncher reads it in. */
internal fun AppConfig.messageCfg(): AdConfig? = messageCfg

/** RxJava's map under its shrunk name. */
internal fun <T : Any, R : Any> Observable<T>.oOOoOO0O(mapper: Function<in T, out R>): Observable<R> = map(mapper)
