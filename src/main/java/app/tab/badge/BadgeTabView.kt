/*
 * A tab item view shows an icon, a label and either a numeric badge or a dot badge. Each setter
 * saves its value in a field and updates the inflated views only once the binding exists. On
 * attach the layout is inflated, the shared TabStyle text settings are applied, and the saved
 * icon, label, selection and badge state are replayed.
 */
package app.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.kits.common.ui.R
import app.kits.common.ui.databinding.TabItemBinding
import app.kits.common.ui.tab.style.TabStyle

import databind.util.ComponentHolder

class BadgeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, null, style), Badgeable {
    private lateinit var binding: TabItemBinding
    var mResId: Int = 0
    var mBadgeShow: Boolean = false
    var mBadgeNumber: Int = 0
    var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The layout is inflated on attach; setters called before that only store their values
        val layoutInflater = LayoutInflater.from(context)
        // Clears any earlier layout so that reattaching does not add a second copy of the tab
        // item.
        removeAllViews()
        binding = ComponentHolder.inflate(layoutInflater, R.layout.kits_item_tab, this, true) as TabItemBinding

        val params = TabStyle
        with(binding) {
            // A negative size or a zero color resource keeps the layout's own text setting.
            if (params.textSize >= 0F) {
                itemText.textSize = params.textSize
            }

            if (params.textColorRes != 0) {
                itemText.setTextColor(ContextCompat.getColorStateList(context, params.textColorRes))
            }
            itemText.typeface = Typeface.DEFAULT

            itemIcon.setImageResource(mResId)
            itemText.text = mName

            root.isSelected = isSelected
        }

        setBadge(mBadgeNumber)
        // With a count of 3, the tab shows "3" and the dot call is skipped. With a count of 0, the
        // saved dot state decides what is shown.
        if (mBadgeNumber <= 0) setBadge(showBadge = mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.oOooo0()
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        // Before attach, only the field is updated, and onAttachedToWindow applies it later.
        if (!::binding.isInitialized) return
        with(binding) {
            vTipPoint.visibility = View.GONE
            if (number > 0) {
                tipText.visibility = View.VISIBLE
                tipText.text = number.toString()
            } else {
                tipText.visibility = View.GONE
            }
        }
    }

    /**
     * Showing the dot hides the number text but leaves mBadgeNumber unchanged, so on the next
     * attach a positive count replaces the dot.
     */
    override fun setBadge(showBadge: Boolean) {
        mBadgeShow = showBadge
        if (!::binding.isInitialized) return
        with(binding) {
            tipText.visibility = View.GONE
            if (showBadge) {
                vTipPoint.visibility = View.VISIBLE
            } else {
                vTipPoint.visibility = View.GONE
            }
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.itemIcon.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        if (!::binding.isInitialized) return
        binding.itemText.text = name
    }
}
