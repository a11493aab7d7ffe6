package app.permission.request

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** S9: the storage request of the scenes and the home header answers through the app's permission request. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    @Test
    fun grantedPermissionsAnswerTrue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val answers = mutableListOf<Boolean>()
        app.device.PermissionRequester.requestPermissions(activity) { answers += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), answers)
    }
}
