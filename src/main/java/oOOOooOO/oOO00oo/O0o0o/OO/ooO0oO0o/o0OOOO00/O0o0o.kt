package oOOOooOO.oOO00oo.O0o0o.OO.ooO0oO0o.o0OOOO00

import com.airbnb.lottie.model.LottieCompositionCache

// Lottie's composition LruCache under its shrunk name: o00OoO0(size) trims it to that size (-1 empties it).
object O0o0o {
    fun o00OoO0(maxSize: Int) {
        if (maxSize < 0) LottieCompositionCache.getInstance().clear() else LottieCompositionCache.getInstance().resize(maxSize)
    }
}
