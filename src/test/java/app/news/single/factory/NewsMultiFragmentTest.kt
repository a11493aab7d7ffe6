package app.news.single.factory

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import app.news.cache.NewsCacheManager
import app.news.list.NewsSingleFragment
import app.ui.binding.RefreshListBinding
import app.ui.binding.TitleBindingBase
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** N1: the news tab page shows the cached tabs of its source, and the first tab's list shows the cached page. */
@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {
    @Test
    fun cachedTabsAndTheirFirstListAreShown() {
        NewsCacheManager.instance.apply {
            cachedIndex = 0
            tabCache = listOf(StringPair("Home", "c1"), StringPair("Sport", "c2"))
            lastKey = "c1"
            cachedNews = listOf(Attachment().apply { title = "one" }, Attachment().apply { title = "two" })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val box = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(box)
        val page = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(box.id, page).commitNow()
        repeat(5) { ShadowLooper.idleMainLooper() }

        val tabs = (page.binding as TitleBindingBase).tabLayout
        assertEquals(listOf("Home", "Sport"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first()
        val shown = (list.binding as RefreshListBinding).recyclerView.adapter!!.itemCount
        val titles = list.adapter.items.filterIsInstance<Attachment>().map { it.title }
        assertEquals(listOf("one", "two"), titles)
        assertEquals(list.adapter.items.size, shown)
        // the cached page is handed out once
        assertEquals(null, NewsCacheManager.instance.cachedNews)
    }

    @Test
    fun anExpiredCacheOfTheSameSourceIsLoadedAnew() {
        NewsCacheManager.instance.apply {
            cachedIndex = 0
            tabCache = listOf(StringPair("Home", "c1"))
            cachedNews = listOf(Attachment().apply { title = "old" })
        }
        // the hidden keys are all "": no other value may stand under the time's key
        app.storage.PrefsStore.prefs.edit().clear().commit()
        // no source listens here, so a load anew finds nothing and the refresh fails
        assertEquals(false, kotlinx.coroutines.runBlocking { NewsCacheManager.instance.refreshCache() })
    }
}
