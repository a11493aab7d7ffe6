package app.ui.feedback

import com.airbnb.lottie.LottieAnimationView

// Lottie's playAnimation under its shrunk name, and the dp conversion the overlay calls bare.
internal fun LottieAnimationView.oOOo0() = playAnimation()

internal fun dpToPx(value: Float): Float = DensityUtils.dpToPx(value)
