package app.permission2

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** PermissionGuideActivity, as the manifest names it: a tap on its empty area closes the guide. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    @Test
    fun tapOnTheEmptyAreaClosesTheGuide() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        activity.emptyView.performClick()
        assertTrue(activity.isFinishing)
    }
}
