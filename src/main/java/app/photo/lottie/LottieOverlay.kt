package app.photo.lottie

import android.view.View
import android.view.ViewGroup
import app.crypto.StringCipher as StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.crypto.StringCipher as ByteStringDecoder

/**
 * A utility class for displaying a Lottie animation overlay in an Android ViewGroup.
 *
 * This class handles the positioning and display of Lottie animations relative to other views within
 * a container layout.
 *
 * @property imageFolder The directory where image assets are stored.
 * @property animationAsset The path to the Lottie animation asset file.
 * @property loopAnimation Whether the animation should repeat indefinitely.
 */
class LottieOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 52),
    var animationAsset: String = ByteStringDecoder.decode(byteArrayOf(), 68),
    var loopAnimation: Boolean = true
) {

    /**
     * Displays a Lottie animation overlay on top of the specified view.
     *
     * This function adds an animated Lottie view as an overlay, positioned over the given `view`.
     * The Lottie animation is loaded from the specified asset and can optionally be displayed with
     * a specified size and offset. The animation is positioned relative to the target view.
     *
     * @param parent The parent view group to which the Lottie animation view will be added.
     * @param view The target view over which the Lottie animation will be displayed.
     * @param offsetX The horizontal offset from the target view's position. Default is 0.
     * @param offsetY The vertical offset from the target view's position. Default is 0.
     * @param sizeInDp The size of the Lottie animation in dp (density-independent pixels). Default is 60f.
     * @return The Lottie animation view that has been added to the parent view group.
     */
    fun showOverView(
        parent: ViewGroup,
        view: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeInDp: Float = 60f
    ): View {
        val parentLocation = IntArray(2)
        val viewLocation = IntArray(2)

        parent.getLocationInWindow(parentLocation)
        view.getLocationInWindow(viewLocation)

        val lottie = LottieAnimationView(parent.context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationAsset)
            if (loopAnimation) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // Convert size from DP to PX only for the size of the Lottie view
        val sizeInPx = DisplayUtil.dpToPx(sizeInDp.toFloat()).toInt()
        
        lottie.x =
            (viewLocation[0] - parentLocation[0]).toFloat() + (view.width / 2) + offsetX
        lottie.y =
            (viewLocation[1] - parentLocation[1]).toFloat() + (view.height - sizeInPx) / 2 + offsetY

        parent.addView(
            lottie,
            ViewGroup.LayoutParams(sizeInPx, sizeInPx)
        )
        return lottie
    }

}
