/*
 * Animates copies of a source view flying across a root container to a destination view. flyViews
 * measures both views relative to the root, adds an ImageView copy at the source position, and
 * passes a FlyLambda for that copy to FloatAnimator. FlyLambda subscribes a FlyObserver, which
 * feeds each progress value to applyFrame to move and resize the copy and removes the copy once
 * the animation ends. Copies are staggered by FlyConfig.DEFAULT_DELAY, and only the first copy
 * reports to the listener.
 */
package app.ui.feedback

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.crypto.StringCipher as ByteStringDecoder
import lifecycle.animation.FloatAnimator
import app.util.coroutine.CoroutineUtils
import app.crypto.StringCipher as StringDecoder
import core.ui.holder.FogViewHolder

object FlyAnimator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 15)
    }

    /**
     * Callbacks for one flight; FlyObserver calls update with each progress value just before
     * applyFrame uses it.
     */
    interface AnimListener {
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
        fun update(alpha: Float)
    }

    /**
     * Position relative to the root container plus size in pixels, used as the start and end
     * frames for interpolation.
     */
    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int)

    /**
     * 支持自定义 View 提供 Drawable
     */
    interface DrawableProvider {
        /**
         * flyViews checks for this before the ImageView and background fallbacks, so a provider
         * that is also an ImageView uses this drawable.
         */
        fun getDrawable2(): Drawable
    }

    /** Flies [count] copies of [source] to [dest]; [onEnd] runs when the first lands. */
    fun fly(root: ViewGroup?, source: View?, dest: View?, count: Int, onEnd: () -> Unit) =
        flyViews(root, source, dest, count, object : AnimListener {
            // Only the end callback is forwarded; start and progress updates are ignored.
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) = onEnd()
            override fun update(alpha: Float) {}
        })

    fun flyViews(
        root: ViewGroup?,
        source: View?,
        dest: View?,
        count: Int,
        listener: AnimListener
    ) {
        // A zero or negative count logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 165), ByteStringDecoder.decode(byteArrayOf(), 75) + count)
            return
        }
        for (i in 0 until count) {
            // 只有第一个飞行视图回调监听
            val l = if (i == 0) listener else null
            // Copy i starts i * 200 ms late, so the third copy (i = 2) waits 400 ms.
            val delay = i * FlyConfig.DEFAULT_DELAY
            if (root != null && source != null && dest != null) {
                if (delay < 0) {
                    Log.w(StringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 19) + delay)
                } else {
                    val rootLoc = IntArray(2)
                    val srcLoc = IntArray(2)
                    val dstLoc = IntArray(2)

                    // Window coordinates are made relative to the root, where the copy is added; a
                    // source at window x 300 inside a root at x 100 gives left 200.
                    root.getLocationInWindow(rootLoc)
                    source.getLocationInWindow(srcLoc)
                    dest.getLocationInWindow(dstLoc)

                    val srcBounds = Bounds(
                        srcLoc[0] - rootLoc[0],
                        srcLoc[1] - rootLoc[1],
                        source.width,
                        source.height
                    )

                    val dstBounds = Bounds(
                        dstLoc[0] - rootLoc[0],
                        dstLoc[1] - rootLoc[1],
                        dest.width,
                        dest.height
                    )

                    val imageView = ImageView(root.context).apply {
                        when (source) {
                            is DrawableProvider -> setImageDrawable(source.getDrawable2())
                            is ImageView -> setImageDrawable(source.drawable)
                            else -> background = source.background
                        }
                        x = srcBounds.left.toFloat()
                        y = srcBounds.top.toFloat()
                    }

                    // The copy starts at the source's size; applyFrame rewrites these layout
                    // params on every frame.
                    root.addView(imageView, ViewGroup.LayoutParams(srcBounds.width, srcBounds.height))

                    // The animation is started only when a view holder is found for the source's
                    // context.
                    val viewModelController: FogViewHolder? = CoroutineUtils.getViewHolder(source.context)
                    if (viewModelController != null) {
                        FlyLambda(viewModelController, l, imageView, srcBounds, dstBounds, root,delay).apply {
                            // Passes the per-copy delay, an 800 ms duration, an
                            // accelerate-decelerate interpolator and the 0 to 1 progress range to
                            // FloatAnimator.
                            FloatAnimator(viewModelController, this).startWithInterpolator(delay,FlyConfig.DEFAULT_DURATION, AccelerateDecelerateInterpolator(), FlyConfig.alphaStart, FlyConfig.alphaEnd)
                        }
                    }
                }
            } else {
                // A null root, source or dest skips this copy and logs all three values, once per
                // copy.
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 221),
                    StringDecoder.decode(byteArrayOf(), 66) + root +
                        ByteStringDecoder.decode(byteArrayOf(), 30) + source +
                        ByteStringDecoder.decode(byteArrayOf(), 200) + dest
                )
            }
        }
    }


    /**
     * 按进度在起止位置与尺寸之间插值
     */
    @JvmStatic
    fun applyFrame(viewAnimator: FlyAnimator, imageView: View, from: Bounds, to: Bounds, alpha: Float) =
        Unit.run {
            // Linear interpolation by alpha: from.left 0, to.left 200 and alpha 0.25 put the view
            // at x 50.
            val animatedLeft = from.left + (to.left - from.left) * alpha
            val animatedTop = from.top + (to.top - from.top) * alpha
            imageView.x = animatedLeft
            imageView.y = animatedTop

            val animatedParams = imageView.layoutParams
            // Width and height are truncated to Int, so 99.9 becomes 99.
            animatedParams.width =  (from.width + (to.width - from.width) * alpha).toInt()
            animatedParams.height = (from.height + (to.height - from.height) * alpha).toInt()
            // Reassigning the params makes the view pick up the new size on the next layout.
            imageView.layoutParams = animatedParams
        }

}
