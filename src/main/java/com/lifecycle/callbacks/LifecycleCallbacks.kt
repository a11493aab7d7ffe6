package com.lifecycle.callbacks

/** A lifecycle observer with a default (empty) step for each event: androidx's DefaultLifecycleObserver. */
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
