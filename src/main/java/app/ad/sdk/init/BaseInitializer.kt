package app.ad.sdk.init

import androidx.lifecycle.MutableLiveData

/** A part of the ad SDK's start that sets itself up once. */
abstract class BaseInitializer {
    abstract fun initialize()
}

/** Posts [value] to the live value's observers (the R8 name its callers use). */
fun <T> MutableLiveData<T>.o0o00o0(value: T) = postValue(value)
