package app.background.model

import android.os.Bundle
import app.camera.store.AppCache
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The change-background page (/change/background/model/main) takes its items, counts its opening, then routes its hidden fragment path. */
@RunWith(RobolectricTestRunner::class)
class BackgroundChangeActivityTest {
    @Test
    fun readsItsItemsThenStopsAtTheHiddenFragmentRoute() {
        val app = RuntimeEnvironment.getApplication()
        val items = arrayListOf(Bundle().apply { putString("name", "beach") })
        // The extras' and the counter's keys are hidden strings, which decode to "".
        ARouter.getInstance().build("/change/background/model/main").withParcelableArrayList("", items).navigation(app)
        val controller = Robolectric.buildActivity(BackgroundChangeActivity::class.java, shadowOf(app).nextStartedActivity)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertEquals(listOf("beach"), controller.get().items.map { (it as Bundle).getString("name") })
        assertTrue(AppCache.instance.store.decodeBool("", false))
        assertTrue(stop is HandlerException)
    }
}
