package oOOOooOO.oOO00oo.O0o0o

import com.airbnb.lottie.model.LottieCompositionCache

// Lottie's composition cache under its shrunk name.
object oOOOooOO_2 {
    val O0o0o_4: LottieCompositionCache get() = LottieCompositionCache.getInstance()
}
