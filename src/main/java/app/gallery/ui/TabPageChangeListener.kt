package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.crypto.StringCipher as StringDecoder
import oOOo0.oO000o0o.O0o0o
import app.gallery.recycled.RecycledGalleryActivity

class TabPageChangeListener(val tabs: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
        tabs.selectedTabKey = if (position == 0) O0o0o.oOoo0oOO(byteArrayOf(), 124)
        else StringDecoder.decode(byteArrayOf(), 231)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
