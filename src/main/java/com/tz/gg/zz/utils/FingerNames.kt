package com.tz.gg.zz.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// androidx.lifecycle's addObserver under the shrunk name FingerHelper calls.
internal fun Lifecycle.O0o0o(observer: LifecycleObserver) = addObserver(observer)
