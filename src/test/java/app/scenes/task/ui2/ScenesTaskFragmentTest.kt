package app.scenes.task.ui2

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pop-up's task list (P3): the page binds its list layout and stops in setupViews at its event's name, an
 * inline-decoded hidden string (an empty array), before it asks the pop-up's view model for its steps.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesTaskFragmentTest {
    @Test
    fun pageStopsAtItsHiddenEventName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScenesTaskFragment()
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        assertTrue(error.stackTrace.any { it.className == ScenesTaskFragment::class.java.name && it.methodName == "setupViews" })
        assertTrue(fragment.binding.recyclerView.id == cn.umvandroiduq.ptctsalloy.R.id.recycler_view)
    }
}
