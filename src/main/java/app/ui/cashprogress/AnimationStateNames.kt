package app.ui.cashprogress

import lifecycle.animation.AnimationState

// AnimationState's isPending() in the property form this package reads.
val AnimationState.isPending: Boolean get() = isPending()
