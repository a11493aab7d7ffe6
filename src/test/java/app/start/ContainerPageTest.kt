package app.start

import app.ui.container.ContainerTitleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fragment container pages: the route opens the page, and its title goes to the bound title bar. */
@RunWith(RobolectricTestRunner::class)
class ContainerPageTest {
    @Test
    fun titlePageRoutedAndItsTitleShownInTheTitleBar() {
        val page = StartHost.start("/open/activity/container_title", maxScreens = 1)[0].activity as ContainerTitleActivity
        page.title = "Files"
        assertEquals("Files", page.binding.titleBar.toolbar.title)
    }
}
