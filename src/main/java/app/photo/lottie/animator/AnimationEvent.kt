package app.photo.lottie.animator

import android.animation.Animator

/** What an animator reports: it started, ended, was cancelled or repeated. */
sealed class AnimationEvent {
    class Start(val animator: Animator) : AnimationEvent()

    class End(val animator: Animator) : AnimationEvent()

    class Cancel : AnimationEvent()

    class Repeat : AnimationEvent()
}
