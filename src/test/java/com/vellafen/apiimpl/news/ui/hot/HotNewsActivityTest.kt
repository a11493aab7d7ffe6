package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import app.feed.ui.HotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot news page shows the title of the intent it was last given (its extra's key is a hidden string, ""). */
@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {
    @Test
    fun aNewIntentsTitleIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java).putExtra("", "Morning")).setup()
        page.newIntent(Intent(app, HotNewsActivity::class.java).putExtra("", "Evening"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = page.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("Evening", shown.arguments!!.getString(""))
    }
}
