package app.ui.dialog

import com.airbnb.lottie.LottieAnimationView

// Lottie's calls under their shrunk names, as AlbumGuideDialog makes them.
fun LottieAnimationView.oOO0O00O(): Boolean = isAnimating

fun LottieAnimationView.o0ooO0Oo() = cancelAnimation()

fun LottieAnimationView.oOOo0() = playAnimation()

// On the end of a run the guide's listener leaves the view, so each run has its one listener.
fun LottieAnimationView.oOO00Ooo() = removeAllAnimatorListeners()
