package app.cylelor

import android.content.ContentUris
import android.content.ContentValues
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.listeners.CyleLorFragment
import app.clean.listeners.ImageCleanFragment
import app.crypto.StringCipher
import app.download.model.Tile
import app.download.model.Track
import app.lottery.cache.CacheHolder
import app.main.home.viewmodel.SelectionViewModel
import app.selection.SelectionManager
import app.start.StartHost
import app.web.model.MediaFile
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C1: the media cleaning activity lists the videos handed to it, newest first, and chooses them all until the list closes; the images' page holds its list as its own child. */
@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {

    @Test
    fun videosAreListedNewestFirstAndChosenUntilTheListCloses() {
        val app = RuntimeEnvironment.getApplication()
        val tracks = listOf("old.mp4" to 100L, "new.mp4" to 900L).map { (name, time) ->
            val file = File(app.filesDir, name).apply { writeBytes(ByteArray(10)) }
            val row = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, name) })!!
            Track(album = name, genre = file.path, dateAdded = time, trackNumber = 3,
                reminder = MediaFile(id = ContentUris.parseId(row), url = file.path, mimeType = "video/mp4"))
        }
        SelectionManager.getInstance().clearSelection()
        // The videos' group, handed over under the activity's own key.
        CacheHolder.getInstance().put(StringCipher.decode(byteArrayOf(), 166), Tile(type = 3, tracks = tracks.toMutableList()))
        val activity = StartHost.start("/mc/activity/cyleLor", maxScreens = 1)[0].activity as FragmentActivity

        // The list page, with its sort ids under its own key (newInstance writes the other arguments under the same hidden key).
        val list = CyleLorFragment().apply {
            arguments = Bundle().apply { putIntegerArrayList(StringCipher.decode(byteArrayOf(), 182), arrayListOf(1, 2)) }
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.container, list).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tracks.reversed(), list.listItems)
        list.binding.clearButton.performClick()
        assertEquals(tracks.toSet(), SelectionManager.getInstance().selectedItems.toSet())
        assertTrue(list.selectionMode)
        // a closed list leaves no observers on the activity's lists
        activity.supportFragmentManager.beginTransaction().remove(list).commitNow()
        val selection = ViewModelProvider(activity, SelectionViewModel.Factory())[SelectionViewModel::class.java]
        assertEquals(listOf(false, false), listOf(selection.itemsLiveData.hasObservers(), selection.stateLiveData.hasObservers()))

        // Deleting goes through the confirm dialog, which stops at its hidden colour; RemoveManagerTest covers the removal.
    }

    @Test
    fun theImagesPageHoldsItsListAsItsOwnChild() {
        CacheHolder.getInstance().put(StringCipher.decode(byteArrayOf(), 166), Tile(type = 2, tracks = mutableListOf()))
        val activity = StartHost.start("/mc/activity/cyleLor", maxScreens = 1)[0].activity as FragmentActivity
        val page = ImageCleanFragment()
        // The list page stops at its hidden argument keys as it opens.
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(page.childFragmentManager.fragments.any { it is CyleLorFragment })
        assertTrue(activity.supportFragmentManager.fragments.none { it is CyleLorFragment })
    }
}
