package com.tz.gg.zz.cardscreen.flipviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The card screen's pager: each page turns about its vertical axis as it is swiped, like a card being flipped. */
class FlipViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        setPageTransformer(false, FlipTransformer)
    }

    private object FlipTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            page.translationX = -position * page.width
            page.rotationY = position * 180f
            page.visibility = if (abs(position) < 0.5f) View.VISIBLE else View.INVISIBLE
        }
    }
}
