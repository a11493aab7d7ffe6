/*
 * Places a Lottie finger animation over a target view inside a parent container. The constructor
 * registers the helper with the owner's lifecycle. attachFingerAnimation builds, starts, positions
 * and adds the animation, recording it in animationView. removeFromParent detaches a view, such as
 * the one attachFingerAnimation returns.
 */
package com.tz.gg.zz.utils

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

// 用于开启引导手
class FingerHelper(
    var imageAssetsFolder: String,
    var animationFile: String,
    var repeat: Boolean,
    val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Holds only the most recently attached animation; each attach call replaces the reference.
     */
    var animationView: LottieAnimationView? = null

    init {
        // 注册生命周期观察
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 页面销毁时停止动画.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    /**
     * 将视图从父控件中移除.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    /**
     * 添加手指动画
     *
     * @param dpWidth dp长度
     */
    fun attachFingerAnimation(
        parentView: ViewGroup,
        clickView: View,
        /* px */
        offsetX: Int = 0,
        /* px */
        offsetY: Int = 0,
        dpWidth: Float = 60f
    ): View {
        val parentLocation = IntArray(2)
        val clickLocation = IntArray(2)
        // Window coordinates of both views are subtracted, so the position is expressed relative
        // to the parent.
        parentView.getLocationInWindow(parentLocation)
        clickView.getLocationInWindow(clickLocation)

        animationView =
            LottieAnimationView(parentView.context).apply {
                imageAssetsFolder = this@FingerHelper.imageAssetsFolder
                setAnimation(this@FingerHelper.animationFile)
                if (this@FingerHelper.repeat) {
                    // Without repeat, the animation plays once.
                    repeatCount = ObjectAnimator.INFINITE
                }
                // 开始播放
                playAnimation()
            }

        // Density comes from the system resources, not from the parent's context.
        val dp = Resources.getSystem().displayMetrics.density

        // Adding 0.5 rounds to the nearest pixel: 60 dp at density 2.75 gives 165.5, truncated to
        // 165.
        val w = (dpWidth * dp + 0.5f).toInt()
        // 宽度等高
        val h = (dpWidth * dp + 0.5f).toInt()
        val view = animationView!!
        // The left edge sits at the click view's horizontal centre. For example, a click view 300
        // px into the parent and 200 wide gives x = 400 plus offsetX.
        view.x = (clickLocation[0] - parentLocation[0] + clickView.width / 2 + offsetX).toFloat()
        // The square is centred vertically on the click view: height 100 with h 165 gives (100 -
        // 165) / 2 = -32 under integer division.
        view.y = (clickLocation[1] - parentLocation[1] + ((clickView.height - h) / 2) + offsetY).toFloat()
        val layoutParams = ViewGroup.LayoutParams(w, h)

        parentView.addView(view, layoutParams)
        return view
    }
}
