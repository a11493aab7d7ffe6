/*
 * Builds a LottieAnimationView from the configured asset folder and animation name, adds it to a
 * container next to an anchor view, and returns it. The caller keeps the returned view if it needs
 * to remove it later. Both views are measured in window coordinates, so subtracting the two
 * positions gives the anchor's offset inside the container.
 */
package app.ui.feedback

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import app.crypto.StringCipher as StringDecoder

/**
 * 函数特效
 */
class OverlayConfig(var imageFolder: String = StringDecoder.decode(byteArrayOf(), 51), var animationName: String = StringDecoder.decode(byteArrayOf(), 50), var repeat: Boolean = true) {

    fun showOverlay(group: ViewGroup, view: View, offsetX: Int = 0, offsetY: Int = 0, size: Float = 60f): View {
        val location = IntArray(2)
        val locationView = IntArray(2)
        group.getLocationInWindow(location)
        view.getLocationInWindow(locationView)
        return LottieAnimationView(group.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationName)
            // -1 loops forever. When repeat is false, the view keeps its default repeat count.
            if (repeat) repeatCount = -1
            playAnimation()
        }.also {
            val containerWidth = dpToPx(size).toInt()
            val containerHeight = dpToPx(size).toInt()

            // The overlay's left edge, not its centre, sits at the anchor's horizontal centre. For
            // example, an anchor at window x 300, a container at 100 and an anchor width of 80
            // give 240 plus offsetX.
            it.x = (locationView[0] - location[0]) + view.width / 2 + offsetX.toFloat()
            // This centres the overlay vertically on the anchor. An anchor 100 px tall with a 60
            // px overlay gives (100 - 60) / 2 = 20, using integer division.
            it.y = (locationView[1] - location[1]) + (view.height - containerHeight) / 2 + offsetY.toFloat()
            group.addView(it, ViewGroup.LayoutParams(containerWidth, containerHeight))
        }
    }

    // The same, in the named form the game pages call.
    fun showOverlay(container: ViewGroup, oPoint: View, paddingStart: Int, paddingTop: Int): View =
        showOverlay(container, oPoint, paddingStart, paddingTop, 60f)
}
