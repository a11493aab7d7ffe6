/*
 * Shows a hot-news fragment in the activity's content view. initData reads a title extra, which is
 * empty when absent, and logs it. It then shows a new HotNewsFragment whose arguments bundle holds
 * a tag string and that title. onNewIntent stores the new intent before running initData again, so
 * each relaunch builds a new fragment from the new extras.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.storage.FragmentHelper
import app.fragment.pagers.DefaultLogTag
import app.ui.base.BaseActivity
import app.feed.ui.HotNewsFragment

class HotNewsActivity : BaseActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent?.getStringExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 22)) ?: ""
        DefaultLogTag.instance.info(
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 252),
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 29) + title
        )
        val fragmentManager = supportFragmentManager
        // The same tag string is used to build the bundle and is also put into it under a separate
        // key.
        val fragmentTag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 16)
        FragmentHelper.showFragment(
            fragmentManager,
            HotNewsFragment().apply {
                arguments = oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o00OO0O(byteArrayOf(), 186, fragmentTag).apply {
                    putString(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 2), fragmentTag)
                    putString(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 242), title)
                }
            },
            android.R.id.content, ""
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must come before initData, because initData reads getIntent() and would otherwise
        // show the old title again.
        setIntent(intent)
        initData(null)
    }

    override fun setupViews() {

    }

    override fun bindEvents() {

    }

    override fun loadContent() {

    }

    companion object {
        /**
         * Runs once when the companion class loads, and its result is not used.
         */
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 213)
        }
    }
}
