package app.support.ui.base.widget.dialog

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Hands a dialog's work from a callback thread to the main thread, and drops it once the owner is destroyed. */
class EventChannel(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) block()
        }
    }
}
