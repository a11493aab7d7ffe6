package sdk.widget.core

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.umvandroiduq.ptctsalloy.R

/**
 * The wallpaper detail page's bottom bar: a play mark, the wallpaper's title and the "use" button, whose click goes
 * to [OnUseClickListener]. [play] shows the playing label in the title's place.
 */
class ActionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnUseClickListener {
        fun onUseClick()
    }

    val playImage = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    val titleView = TextView(context).apply { setTextColor(Color.WHITE) }
    val useButton = TextView(context).apply {
        setText(R.string.wallpaper_use)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF1E88E5"))
        setPadding(24, 12, 24, 12)
    }
    var onUseClickListener: OnUseClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#99000000"))
        addView(playImage)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(useButton)
        useButton.setOnClickListener { onUseClickListener?.onUseClick() }
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setPlayImgVisible(visible: Boolean) {
        playImage.visibility = if (visible) VISIBLE else GONE
    }

    fun play(label: String) {
        visibility = VISIBLE
        setTitle(label)
    }
}
