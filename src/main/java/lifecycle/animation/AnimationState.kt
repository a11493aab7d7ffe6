/*
 * Models the steps of an animation as a closed set of states, each answering whether it is ended,
 * pending or running. Started and Ended carry the Animator that raised them, Tagged carries only a
 * tag, and Cancelled and Repeated carry neither, so callers reading animator or tag must expect
 * null.
 */
package lifecycle.animation

import android.animation.Animator

public sealed class AnimationState(
    public val tag: String? = null,
    public val animator: Animator? = null
) {

    public abstract fun isEnded(): Boolean

    public abstract fun isPending(): Boolean

    public abstract fun isRunning(): Boolean

    public class Started(animator: Animator) : AnimationState(animator = animator) {

        override fun isEnded(): Boolean = false

        override fun isPending(): Boolean = false

        override fun isRunning(): Boolean = true

    }

    /**
     * Cancelled and Repeated answer false to all three queries, so only a type check tells them
     * apart.
     */
    public class Cancelled : AnimationState() {

        override fun isEnded(): Boolean = false

        override fun isPending(): Boolean = false

        override fun isRunning(): Boolean = false

    }

    public class Ended(animator: Animator) : AnimationState(animator = animator) {

        override fun isEnded(): Boolean = true

        override fun isPending(): Boolean = false

        override fun isRunning(): Boolean = false

    }

    public class Repeated : AnimationState() {

        override fun isEnded(): Boolean = false

        override fun isPending(): Boolean = false

        override fun isRunning(): Boolean = false

    }
    
    /**
     * The only state whose isPending returns true; it is never running or ended.
     */
    public class Tagged(tag: String) : AnimationState(tag = tag) {

        private val pending: Boolean = true

        override fun isEnded(): Boolean = false

        override fun isPending(): Boolean = pending

        override fun isRunning(): Boolean = false

    }
}
