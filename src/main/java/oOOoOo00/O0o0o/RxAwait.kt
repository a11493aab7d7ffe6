package oOOoOo00.O0o0o

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

// kotlinx-coroutines-rx3's awaits (and RxJava's onErrorReturnItem) under their shrunk names.

suspend fun <T : Any> Single<T>.oOO0O00O(): T = await()

@JvmName("awaitSingle")
suspend fun <T : Any> oOO0O00O(single: Single<T>): T = single.await()

suspend fun Completable.oOO0O00O() = await()

fun <T : Any> Single<T>.oOO0O00O(item: T): Single<T> = onErrorReturnItem(item)

suspend fun <T : Any> Maybe<T>.oOOOooOO(): T? = awaitSingleOrNull()
