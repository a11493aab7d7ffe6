package app.camera.permission

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.compress.FaceTypeSettings
import com.alibaba.android.arouter.exception.HandlerException
import com.camera.face.photo.databinding.PhotoPictureBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.adapter.PhotoListAdapter
import java.io.File

/** The model-photo picker lists its four model pictures; picking one resets the face selection and routes on. */
@RunWith(RobolectricTestRunner::class)
class PhotoModelFragmentTest {
    @Test
    fun listsTheFourModelPhotosAndStopsAtTheHiddenRouteWhenOneIsPicked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PhotoModelFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = (fragment.binding as PhotoPictureBinding).recyclerView
        val adapter = list.adapter as PhotoListAdapter
        assertEquals(4, adapter.itemCount)
        // The model files' names are hidden strings (""), so each item names the store directory itself.
        val paths = adapter.items.map { it.imageUrl!! }.toSet()
        assertEquals(1, paths.size)
        assertTrue(File(paths.first()).isDirectory)

        FaceTypeSettings.selectedIndex = 2
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val stop = runCatching { list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }.exceptionOrNull()
        assertEquals(0, FaceTypeSettings.selectedIndex)
        assertTrue(stop is HandlerException)
    }
}
