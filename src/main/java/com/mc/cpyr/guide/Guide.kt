package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.layout.LayoutProvider
import app.widget.dialog.core.listener.DualDismiss
import app.widget.dialog.core.listener.SelectionListener

/**
 * A highlight guide over an activity: the screen is dimmed ([Config.alpha], 0-255) but for a rounded hole
 * around the target view ([Config.highlightPadding], [Config.highlightCorner]); the components (a hint
 * image, a "next" button...) stand beside the target. A touch in the hole tells the target listener
 * `selected = true`; a touch elsewhere `false`, or passes on to the screen below when the outside is
 * touchable. The visibility listener hears the guide show (onConfirm) and go (onDismiss).
 */
class Guide private constructor(private val config: Config, private val components: List<LayoutProvider>) {

    class Config {
        var targetView: View? = null
        var alpha = 178
        var highlightPadding = 0
        var highlightCorner = 0
        /** The guide goes by itself after any touch. */
        var autoDismiss = true
        var outsideTouchable = false
        var visibilityListener: DualDismiss? = null
        var targetClickListener: SelectionListener? = null
    }

    class Builder {
        val config = Config()
        private val components = mutableListOf<LayoutProvider>()

        fun setTargetView(view: View) = apply { config.targetView = view }
        fun setAlpha(alpha: Int) = apply { config.alpha = alpha }
        fun setHighlightPadding(padding: Int) = apply { config.highlightPadding = padding }
        fun setHighlightCorner(corner: Int) = apply { config.highlightCorner = corner }
        fun setOutsideTouchable(touchable: Boolean) = apply { config.outsideTouchable = touchable }
        fun setOnVisibilityChangedListener(listener: DualDismiss) = apply { config.visibilityListener = listener }
        fun setOnTargetClickListener(listener: SelectionListener) = apply { config.targetClickListener = listener }
        fun addComponent(component: LayoutProvider) = apply { components.add(component) }
        fun create(activity: Activity): Guide = Guide(config, components.toList())
    }

    private var mask: MaskView? = null

    val isShowing: Boolean get() = mask != null

    fun show(activity: Activity) {
        if (mask != null) return
        val target = config.targetView ?: return
        val root = activity.window.decorView as ViewGroup
        val view = MaskView(activity, target)
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val inflater = LayoutInflater.from(activity)
        for (component in components) {
            view.addComponent(component, component.createView(inflater))
        }
        mask = view
        config.visibilityListener?.onConfirm()
    }

    fun dismiss() {
        val view = mask ?: return
        mask = null
        (view.parent as? ViewGroup)?.removeView(view)
        config.visibilityListener?.onDismiss()
    }

    /** The guide was clicked through: it goes. */
    fun onClick() = dismiss()

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context, private val target: View) : FrameLayout(context) {
        private val dim = Paint().apply { color = Color.argb(config.alpha.coerceIn(0, 255), 0, 0, 0) }
        private val hole = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val density = context.resources.displayMetrics.density

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        /** The target's bounds in this view, widened by the padding. */
        fun highlight(): RectF {
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val self = IntArray(2).also { getLocationInWindow(it) }
            val left = (at[0] - self[0] - config.highlightPadding).toFloat()
            val top = (at[1] - self[1] - config.highlightPadding).toFloat()
            return RectF(left, top, left + target.width + 2 * config.highlightPadding, top + target.height + 2 * config.highlightPadding)
        }

        /** Places the component by its anchor (1 left, 2 above, 3 right, 4 below, else over the target), offset by its width and height in dp. */
        fun addComponent(component: LayoutProvider, view: View) {
            val rect = highlight()
            val dx = component.getWidth() * density
            val dy = component.getHeight() * density
            view.x = when (component.getLayoutId()) {
                1 -> rect.left - view.measuredWidthOrZero() + dx
                3 -> rect.right + dx
                else -> rect.left + dx
            }
            view.y = when (component.getLayoutId()) {
                2 -> rect.top - view.measuredHeightOrZero() + dy
                4 -> rect.bottom + dy
                else -> rect.top + dy
            }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        private fun View.measuredWidthOrZero(): Int { measure(0, 0); return measuredWidth }
        private fun View.measuredHeightOrZero(): Int { measure(0, 0); return measuredHeight }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            val corner = config.highlightCorner.toFloat()
            canvas.drawRoundRect(highlight(), corner, corner, hole)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = highlight().contains(event.x, event.y)
            if (!inTarget && config.outsideTouchable) return false
            if (event.action == MotionEvent.ACTION_UP) {
                config.targetClickListener?.onSelected(if (inTarget) target else this, inTarget)
                if (config.autoDismiss) dismiss()
            }
            return true
        }
    }
}
