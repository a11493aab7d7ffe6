package app.feed

import app.ads.model.Kind
import app.feed.cpu.CpuAdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** N5: ServiceModule, a copy of the page's graph, hands the page a factory over its channel's SDK source and one presenter. */
@RunWith(RobolectricTestRunner::class)
class FeedInjectorTest {
    @Test
    fun serviceModuleInjectsTheChannelsSourceAndPresenter() {
        val module = FeedModule("1022", Kind(RuntimeEnvironment.getApplication()), "app-id")
        val injector = ServiceModule(module, PresenterModule(), ServiceModuleHolder())
        val page = NewsFeedFragment()
        injector.injectMembers(page)

        assertTrue(page.viewModelFactory.repository is CpuAdRequest)
        assertEquals("1022", page.viewModelFactory.typeLinker.channel)
        assertSame(page.presenter, page.viewModelFactory.presenter)
        assertEquals("NewsFeedFragment", page.presenter.pageName)
        // the graph makes its parts once
        assertSame(injector.cpuAdRequestProvider.get(), injector.cpuAdRequestProvider.get())
    }
}
