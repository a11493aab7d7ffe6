package com.app.photo.base.anim.progress

// An animator of a value from one number to another, reporting each value as it goes (FloatAnimator).
typealias ValueProgressiveAnimator = lifecycle.animation.FloatAnimator
