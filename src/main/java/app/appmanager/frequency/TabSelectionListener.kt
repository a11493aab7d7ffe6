/*
 * Connects tab events to the app manager screen. Selecting a tab moves the pager to that index and
 * resets the view model's filters to that tab's single default. Reselecting a tab opens the filter
 * popup for the fragment now shown, unless it is already showing. It then swaps the tab icon to
 * the pop-down image.
 */
package app.appmanager.frequency

import app.crypto.StringCipher as ByteStringDecoder
import app.scenes.cleanup.CleanupIcons
import com.google.android.material.tabs.TabLayout
import it.d.xsc.AppManagerActivity
import app.crypto.StringCipher

class TabSelectionListener(
    val activity: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab returns before the pager or the filters are touched.
        val index = tab?.position ?: return
        activity.viewPager?.setCurrentItem(index)
        // Clearing first leaves only one filter set: 3 for tab 0, 5 for tab 1, and none for any
        // other index.
        AppManagerActivity.getViewModel(activity).filterStates.value?.clear()
        when(index) {
            0 -> {
                AppManagerActivity.getViewModel(activity).setFilter(3, true)
            }
            1 -> {
                AppManagerActivity.getViewModel(activity).setFilter(5, true)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Only these three fragment types react; any other current page ignores reselection.
        when(activity.pagerAdapter?.getCurrentFragment()) {
            is AppFrequencyFragment -> {
                if (activity.popupWindow?.isShowing != true) {
                    AppManagerActivity.showFilterPopup(activity, ByteStringDecoder.decode(byteArrayOf(), 45))
                }
                // Frequency and size pages pass 0 to updateTab here, while the install-time page
                // below passes 1.
                AppManagerActivity.updateTab(activity, CleanupIcons.app_manager_pop_down, 0)
            }
            is AppSizeFragment -> {
                if (activity.popupWindow?.isShowing != true) {
                    AppManagerActivity.showFilterPopup(activity, StringCipher.decode(byteArrayOf(), 19))
                }
                AppManagerActivity.updateTab(activity, CleanupIcons.app_manager_pop_down, 0)
            }
            is InstallTimeFragment -> {
                if (activity.popupWindow?.isShowing != true) {
                    AppManagerActivity.showFilterPopup(activity, ByteStringDecoder.decode(byteArrayOf(), 18))
                }
                AppManagerActivity.updateTab(activity, CleanupIcons.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
