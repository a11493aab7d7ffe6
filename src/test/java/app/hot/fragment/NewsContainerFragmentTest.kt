package app.hot.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.news.list.NewsSingleFragment
import app.ui.binding.LoadingBaseBinding
import app.ui.transition.model.ScreenRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** N1: the news container shows the news page the online page rule names: the one list for column 1. */
@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {
    @Test
    fun thePageRuleChoosesTheNewsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val box = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(box)
        val container = NewsContainerFragment().apply { columnIndex = 1 }
        activity.supportFragmentManager.beginTransaction().add(box.id, container).commitNow()
        val binding = container.binding as LoadingBaseBinding
        ConfigStore.instance.listeners.setValue(Response2(1, "no rule"))
        assertEquals(View.VISIBLE, binding.rootContainer.visibility)

        ConfigStore.instance.listeners.setValue(Response2(0, "", ScreenRule("", "")))
        ShadowLooper.idleMainLooper()
        assertTrue(container.childFragment is NewsSingleFragment)
        assertTrue(container.childFragmentManager.fragments.contains(container.childFragment))
        assertEquals(View.GONE, binding.rootContainer.visibility)
    }
}
