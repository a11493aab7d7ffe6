package app.animation

/** The charging lock page's name for the lock-screen pages' pulse animation. */
typealias AnimationHolder = com.anim.holder.AnimatorHolder
