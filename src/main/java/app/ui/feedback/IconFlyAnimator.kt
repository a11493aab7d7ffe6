/*
 * Flies a given number of gold icons from a source view to a destination view inside a shared
 * parent, using one ValueAnimator per icon with start times 200 ms apart. Each icon is an
 * ImageView added to the parent at the source's position and size. MoveUpdateListener then moves
 * it toward the destination as the animator's progress goes from 0 to 1, and ViewRemovingListener
 * removes it when its animator ends. Only the last icon's animator carries the caller's end
 * callback, so that callback runs once, after the final icon lands.
 */
package app.ui.feedback

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import app.crypto.StringCipher
import app.lib.common.ui.R
import app.crypto.StringCipher as StringDecoder

object IconFlyAnimator {
    init {
        StringCipher.decode(byteArrayOf(), 61)
    }

    fun animateIcons(
        parent: ViewGroup?,
        src: View?,
        dst: View,
        number: Int,
        endCallback: Logger.AnimationCallback?
    ) {
        // A zero or negative count only logs a warning, so no icon is shown and endCallback is
        // never invoked.
        if (number <= 0) {
            Log.w(
                StringCipher.decode(byteArrayOf(), 151),
                StringDecoder.decode(byteArrayOf(), 75) + "$number"
            )
            return
        }
        for (i in 0 until number) {
            // Icon i waits i*200 ms; with number 3 the delays are 0, 200 and 400 ms, so the last
            // icon lands at 400 + 800 = 1200 ms.
            val delay = i * 200L

            // A null parent or src is checked inside the loop, so one warning is logged per icon,
            // no icon is animated and the end callback never runs.
            if (parent == null || src == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 217),
                    StringDecoder.decode(byteArrayOf(), 170) + parent +
                        StringDecoder.decode(byteArrayOf(), 84) + src +
                        StringCipher.decode(byteArrayOf(), 33) + dst
                )
                continue
            }
            if (delay < 0) {
                Log.w(
                    StringCipher.decode(byteArrayOf(), 25),
                    StringCipher.decode(byteArrayOf(), 212) + "$delay"
                )
                continue
            }
            // 获取父布局、源视图及目标视图在窗口中的坐标
            val parentLocation = IntArray(2)
            // Coordinates are read when each icon is created, not when its delayed start runs. For
            // example, a parent at window (0, 100) and src at (40, 300) give a start left of 40
            // and a top of 200.
            val srcLocation = IntArray(2)
            val destLocation = IntArray(2)
            parent.getLocationInWindow(parentLocation)
            src.getLocationInWindow(srcLocation)
            dst.getLocationInWindow(destLocation)

            // 相对父布局坐标
            val start = Logger.ViewBounds(
                left = srcLocation[0] - parentLocation[0],
                top = srcLocation[1] - parentLocation[1],
                width = src.width,
                height = src.height
            )
            val end = Logger.ViewBounds(
                left = destLocation[0] - parentLocation[0],
                top = destLocation[1] - parentLocation[1],
                width = dst.width,
                height = dst.height
            )

            // 创建一个 ImageView 作为动画的图片
            val iconView = ImageView(parent.context).apply {
                setImageResource(
                    R.drawable.libcommon_lottery_dial_gold_icon,
                )
                // The icon is placed by its x and y offsets within the parent and is sized like
                // src. Only its position is animated afterwards, so it keeps src's size even if
                // dst differs.
                x = start.left.toFloat()
                y = start.top.toFloat()
            }

            // 将图片添加到父布局
            parent.addView(
                iconView,
                ViewGroup.LayoutParams(
                    start.width,
                    start.height
                )
            )

            // 创建动画
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // 动画时长
                duration = 800
                repeatCount = 0
                interpolator = AccelerateDecelerateInterpolator()
            }

            // 更新动画帧
            animator.addUpdateListener(
                MoveUpdateListener(
                    progressCallback = null,
                    iconView = iconView,
                    startBounds = start,
                    endBounds = end
                )
            )

            // Every animator has the same duration and a later delay than the one before, so the
            // icon with i == number - 1 is the last to end and the only one given endCallback.
            animator.addListener(
                ViewRemovingListener(
                    parent = parent, icon = iconView, endCallback = if (i == number - 1) endCallback else null, animator = animator, startCallback = null
                )
            )
            // The delay must be set before start() is called for the stagger to take effect.
            animator.startDelay = delay
            // 动画启动
            animator.start()
        }
    }
}
