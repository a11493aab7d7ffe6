package app.photo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.camera.face.compress.FaceTypeSettings
import app.camera.face.photo.databinding.ActivityState
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M5: the result photo page opens by its route, titles itself with the chosen face effect, and its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {
    @Test
    fun opensByRouteWithTheEffectsTitle() {
        FaceTypeSettings.setType(FaceType.CARTOON)
        ARouter.getInstance().build("/photo/picture").navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(PhotoActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val state = DataBindingUtil.findBinding<ActivityState>(content)!!
        assertEquals(FaceType.CARTOON.value, state.tvMode.text.toString())
        assertEquals(0.5f, state.photoView.minimumScale)

        // Back (ActionClickListener's first action) closes the page.
        state.executePendingBindings()
        state.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
