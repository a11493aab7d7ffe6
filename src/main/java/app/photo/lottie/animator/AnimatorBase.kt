package app.photo.lottie.animator

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlin.coroutines.CoroutineContext

/**
 * An animator whose events come as a channel: [events] is produced in [context], running [block] first and then
 * handing on each event that the animator's listener sends into [eventChannel].
 */
abstract class AnimatorBase(
    context: CoroutineContext,
    block: ProducerScope<AnimationEvent>.() -> Unit
) {
    private val pending = Channel<AnimationEvent>(Channel.UNLIMITED)

    @OptIn(ExperimentalCoroutinesApi::class)
    val events: ReceiveChannel<AnimationEvent> = CoroutineScope(context).produce(capacity = Channel.UNLIMITED) {
        block()
        for (event in pending) send(event)
    }

    fun eventChannel(): SendChannel<AnimationEvent> = pending

    abstract fun startAnimation(view: View, duration: Long, vararg values: Float)

    abstract fun resumeAnimation()

    abstract fun pauseAnimation()

    abstract fun cancelAnimation()
}

/** Sends [event] unless there is none. */
fun SendChannel<AnimationEvent>.sendEvent(event: AnimationEvent?) {
    if (event != null) trySend(event)
}
