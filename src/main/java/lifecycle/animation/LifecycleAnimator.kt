/*
 * Ties an animation to a lifecycle owner: subclasses supply cancel, pause, resume and animate, and
 * the base class calls them from lifecycle events. Construction registers the observer and then
 * hands the state channel to setup, so a caller can subscribe before any animation starts.
 */
package lifecycle.animation

import android.view.View
import app.arch.lifecycle.ObscureDefaultLifecycleObserver
import app.common.support.ktx.lifecycle.util.addObscureObserver
import app.common.support.ktx.lifecycle.util.unsafeLazy
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import core.observable.ObservableData
import androidx.lifecycle.LifecycleOwner as PlayerHost

// Runs an animation that follows the owner's lifecycle and reports its progress through [state].
public abstract class LifecycleAnimator(
    public var owner: PlayerHost,
    setup: ((state: ObservableData<AnimationState>) -> Unit)
) {

    /**
     * Created on first read through StateFlowFactory and cast back on each access of state; the
     * setup call in init forces that first read.
     */
    private val stateHolder: Lazy<Any> = unsafeLazy(StateFlowFactory)
    public val state: ObservableData<AnimationState>
        get() = stateHolder.value as ObservableData<AnimationState>

    init {
        val lifecycle = owner.lifecycle
        val observer: ObscureDefaultLifecycleObserver = object : ObscureDefaultLifecycleObserver {

            override fun onCreate(owner: PlayerHost) {}

            override fun onResume(owner: PlayerHost) {
                this@LifecycleAnimator.resume()
            }

            override fun onPause(owner: PlayerHost) {
                this@LifecycleAnimator.pause()
            }

            // Cancels before unregistering, so the animation is stopped even though later
            // lifecycle events will no longer reach this observer.
            override fun onDestroy(owner: PlayerHost) {
                this@LifecycleAnimator.cancel()
                // Detach this observer once the owner is gone
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

            override fun onStart(owner: PlayerHost) {}

            override fun onStop(owner: PlayerHost) {}

        }
        lifecycle?.addObscureObserver(observer)
        setup(state)
    }

    public abstract fun cancel()

    public abstract fun pause()

    public abstract fun resume()

    public abstract fun animate(view: View, duration: Long, vararg values: Float)

}
