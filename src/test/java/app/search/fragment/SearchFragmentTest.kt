package app.search.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.feature.page.common.LotteryConfig.host.SearchHost
import base.data.cache.saveCache
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import kotlinx.coroutines.runBlocking
import navigation.host.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** N10: the search page shows the cached hot words; a click on one searches for it and opens its result page. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    class Host : SearchHost(), FragmentNavigator {
        override fun showFragment(fragment: Fragment) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    @Test
    fun hotWordsShowAndAClickSearches() {
        // the cache key is a hidden string (decoder 59): "" here, as the decoder hands back
        runBlocking { saveCache("", """[{"keyword":"moon","searches":3},{"keyword":"tide","searches":2}]""") }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = SearchFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        val list = page.binding.recyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val words = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("moon", "tide"), words)

        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("tide", page.viewModel.searchQuery.value)
        val result = host.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(result is SearchResultFragment)
        assertEquals("tide", (result!!.view as TextView).text.toString())
    }
}
