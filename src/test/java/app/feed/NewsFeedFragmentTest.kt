package app.feed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import app.feed.cpu.CpuAdRequest
import app.kit.ui.state.ViewModelStore
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * N5: the news feed page builds its graph in onCreate and stops at its hidden log text; the view model it made
 * lists the content SDK's page through the page's own loader, and reports the SDK's error.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedFragmentTest {
    private fun item(title: String) = java.lang.reflect.Proxy.newProxyInstance(
        IBasicCPUData::class.java.classLoader, arrayOf(IBasicCPUData::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getTitle" -> title
            "getType" -> "news"
            "getThumbUrl", "getAuthor", "getUpdateTime", "getContentClickUrl" -> ""
            else -> null
        }
    } as IBasicCPUData

    @Test
    fun theFeedListsTheSdksItemsAndReportsItsError() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(box)
        val page = NewsFeedFragment()
        // the inline log text of onCreate is hidden (an empty array): the page stops there, its graph made
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(box.id, page).commitNow()
        }
        val model = page.viewModelFactory.create(NewsFeedViewModel::class.java)
        val states = ArrayList<ViewModelStore<List<Any>>>()
        model.pendingState.observeForever { states.add(it) }
        model.refresh(true)
        assertTrue(states.last().isRefreshing)

        // the content SDK answers the page's request with two items
        val loader = (model.repository as CpuAdRequest).state
        loader.adListener.onAdLoaded(listOf(item("first"), item("second")))
        ShadowLooper.idleMainLooper()
        val rows = states.last().data!!.map { (it as FeedItem).badge.toString() }
        assertEquals(listOf("first", "second"), rows)
        assertEquals(1, model.pendingPage.value)

        // the next page fails: the error is reported
        model.loadFeed(false)
        loader.adListener.onAdError("no content", -1)
        ShadowLooper.idleMainLooper()
        assertTrue(states.last().isError)
        assertEquals(2, model.pendingPage.value)
    }
}
