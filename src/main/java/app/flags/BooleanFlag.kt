package app.flags

/** The event the recycle bin posts on EventBus once its items changed (restored or deleted). */
data class BooleanFlag(val value: Boolean)
