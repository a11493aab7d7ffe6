package app.ui.anim

// The guides hold the jitter animation as the BaseAnimator that createJitterAnimator gives.
typealias JitterAnimator = com.vellafen.baselib.view.anim.BaseAnimator
