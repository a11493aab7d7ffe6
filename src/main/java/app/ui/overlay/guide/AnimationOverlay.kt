/*
 * Places a looping or one-shot Lottie animation over a container, anchored to a sticker view
 * inside it; addOverlay returns the added view, which removeFromParent can later detach.
 */
package app.ui.overlay.guide

import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView

import app.di.mmkv.AppComponentHolder as ComponentHolder

class AnimationOverlay(
    var imageFolder: String = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 136),
    var animationAsset: String = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 122),
    var loop: Boolean = true
) {

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        val parent = view?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun addOverlay(
        backgroundView: ViewGroup,
        stickerView: View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float
    ): View {
        // Window coordinates of both views; their difference is the sticker's offset inside the
        // background.
        val parentLoc = IntArray(2)
        val childLoc = IntArray(2)
        backgroundView.getLocationInWindow(parentLoc)
        stickerView.getLocationInWindow(childLoc)

        val lottie = LottieAnimationView(backgroundView.context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationAsset)
            if (loop) setRepeatCount(-1)
            playAnimation()
        }

        // sizeDp converted to pixels with the application's display density
        val size = ComponentHolder.baseAppComponent.context().resources.displayMetrics.density
        // Rounds to the nearest pixel: 40dp at density 2.75 gives 110.5, truncated to 110.
        val px = (sizeDp * size + 0.5f).toInt()

        // The overlay's left edge starts at the sticker's horizontal centre, but vertically it is
        // centred: a 100px-high sticker with a 60px overlay puts its top 20px down.
        val x = childLoc[0] - parentLoc[0] + stickerView.width / 2 + offsetX
        val y = childLoc[1] - parentLoc[1] + (stickerView.height - px) / 2 + offsetY

        lottie.x = x.toFloat()
        lottie.y = y.toFloat()

        val params = ViewGroup.LayoutParams(px, px)
        backgroundView.addView(lottie, params)
        return lottie
    }
}
