/*
 * Supplies the tab sets, page-size lists, tab view and confirmation dialog for tab-based pages.
 * Each tab builder returns two ConfigTab entries that carry the caller's lambdas. The page-size
 * getters build fresh lists on every call. The dialog's two buttons run the caller's primary and
 * secondary actions.
 */
package app.utils.tabs

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.download.model.Track
import app.module.tabs.config.ConfigTab
import app.home.pager.SortTabView
import com.vellafen.module.widget.dialog.NormalDialogFragment
import oOOo0.oO000o0o.O0o0o

class TabDialogHelper {
    fun buildPrimaryTabs(primary: () -> Unit, secondary: () -> Unit): List<ConfigTab> {
        val tabs = ArrayList<ConfigTab>()
        // Only the first tab is passed true; the primary lambda goes with it and the secondary
        // lambda with the second tab.
        tabs.add(ConfigTab(ByteStringDecoder.decode(byteArrayOf(), 79), true, primary))
        tabs.add(ConfigTab(O0o0o.oOoo0oOO(byteArrayOf(), 216), false, secondary))
        return tabs
    }

    fun createTabLayout(title: String, tabs: List<ConfigTab>): SortTabView {
        // The view is built on the application context from AppComponentHolder, not on an
        // activity.
        val context = AppComponentHolder.baseAppComponent.application
        val sortTabView = SortTabView(context)
        sortTabView.setupWithTabLayout(SortTabView.TabData(title, tabs))
        return sortTabView
    }

    fun buildFilterTabs(primary: () -> Unit, secondary: () -> Unit): List<ConfigTab> {
        val tabs = ArrayList<ConfigTab>()
        tabs.add(ConfigTab(O0o0o.oOoo0oOO(byteArrayOf(), 94), true, primary))
        tabs.add(ConfigTab(O0o0o.oOoo0oOO(byteArrayOf(), 93), false, secondary))
        return tabs
    }

    /**
     * A new list is built on every call, so a caller can change it without affecting later calls.
     */
    fun getPrimaryPageSizes(): ArrayList<Int> {
        val sizes = ArrayList<Int>()
        sizes.add(1)
        sizes.add(2)
        return sizes
    }

    fun getSecondaryPageSizes(): ArrayList<Int> {
        val sizes = ArrayList<Int>()
        sizes.add(4)
        sizes.add(8)
        return sizes
    }

    fun showConfirmDialog(activity: FragmentActivity, tracks: List<Track>, primary: () -> Unit, secondary: () -> Unit, suffix: String) {
        // The content is a plain prefix, then the track count joined to suffix in one colour (3
        // tracks with suffix s give "3s"), then a second coloured piece. Color.parseColor throws
        // IllegalArgumentException if a colour string cannot be parsed.
        val content = SpannableStringBuilder().append(O0o0o.oOoo0oOO(byteArrayOf(), 38)).append(StorageUtils.colorText(tracks.size.toString() + suffix, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 1)))).append(StorageUtils.colorText(O0o0o.oOoo0oOO(byteArrayOf(), 70), Color.parseColor(O0o0o.oOoo0oOO(byteArrayOf(), 39))))
        // DialogBean receives a title, the content above and two label strings, then the primary
        // and secondary lambdas in that order.
        val dialog = NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(O0o0o.oOoo0oOO(byteArrayOf(), 6), content, O0o0o.oOoo0oOO(byteArrayOf(), 129), O0o0o.oOoo0oOO(byteArrayOf(), 71), primary, secondary))
        // The dialog is shown through the activity's supportFragmentManager under a fixed tag
        // string.
        dialog.show(activity.supportFragmentManager, O0o0o.oOoo0oOO(byteArrayOf(), 132))
    }

    // The same tabs, page sizes and dialog under the names the cleaning pages call them by
    fun createPrimaryTabs(primary: () -> Unit, secondary: () -> Unit) = buildPrimaryTabs(primary, secondary)

    fun createSecondaryTabs(primary: () -> Unit, secondary: () -> Unit) = buildFilterTabs(primary, secondary)

    val primaryPageSizes: ArrayList<Int> @JvmName("primaryPageSizes") get() = getPrimaryPageSizes()

    val secondaryPageSizes: ArrayList<Int> @JvmName("secondaryPageSizes") get() = getSecondaryPageSizes()

    fun showDialog(activity: FragmentActivity, tracks: List<Track>, primary: () -> Unit, secondary: () -> Unit, suffix: String) =
        showConfirmDialog(activity, tracks, primary, secondary, suffix)
}
