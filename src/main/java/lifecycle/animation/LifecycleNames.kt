package lifecycle.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// Lifecycle.removeObserver under the shrunk name the animators call.
internal fun Lifecycle.o00OoO0(observer: LifecycleObserver) = removeObserver(observer)
