/*
 * Handles a tab click by storing a session key and then running performAction on the cached
 * adapter for the page that is currently shown.
 */
package app.appmanager.frequency

import android.view.View
import app.cache.state.DownloadState
import app.session.SessionStore
import it.d.xsc.AppManagerActivity

// 分页点击事件处理类
class TabClickListener(private val cleanupActivity: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sessionKey = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 220)
        SessionStore.storeKey(sessionKey)
        // The current fragment's type picks the pageCache key: 1 for AppFrequencyFragment, 2 for
        // AppSizeFragment, and 3 for any other page, including a null current fragment. The safe
        // call skips the action when no adapter is cached under that key.
        when (val currentFragment = cleanupActivity.pagerAdapter?.currentFragment) {
            is AppFrequencyFragment -> {
                val viewModel: DownloadState = cleanupActivity.getViewModel()
                viewModel.pageCache[1]?.performAction()
            }
            is AppSizeFragment -> {
                val viewModel: DownloadState = cleanupActivity.getViewModel()
                viewModel.pageCache[2]?.performAction()
            }
            else -> {
                val viewModel: DownloadState = cleanupActivity.getViewModel()
                viewModel.pageCache[3]?.performAction()
            }
        }
    }


}
