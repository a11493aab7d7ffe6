package app.clean.listeners

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher
import app.download.model.Tile
import app.download.model.Track
import app.lottery.cache.CacheHolder
import app.main.home.viewmodel.SelectionViewModel
import app.selection.SelectionManager
import app.start.StartHost
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C2: the media cleaning activity lists the documents handed to it, filters them by kind, and deletes the chosen ones. */
@RunWith(RobolectricTestRunner::class)
class DocumentCleanTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private val pdf = File(dir, "report.pdf").apply { writeBytes(ByteArray(300)) }
    private val zip = File(dir, "photos.zip").apply { writeBytes(ByteArray(200)) }
    private val pdfTrack = Track(album = pdf.name, genre = pdf.path, dateAdded = 300)
    private val zipTrack = Track(album = zip.name, genre = zip.path, dateAdded = 200)
    private val tracks = mutableListOf(pdfTrack, zipTrack)

    private fun open(): FragmentActivity {
        SelectionManager.getInstance().clearSelection()
        // The documents' group, handed over under the activity's own key.
        CacheHolder.getInstance().put(StringCipher.decode(byteArrayOf(), 166), Tile(type = 4, duration = 500, tracks = tracks))
        return StartHost.start("/mc/activity/cyleLor", maxScreens = 1)[0].activity as FragmentActivity
    }

    @Test
    fun documentsAreListedAndFilteredByKindUntilThePageCloses() {
        val activity = open()
        val page = DocumentSortFragment().apply {
            // The page's sort ids under its own key (newInstance writes its flag under the same hidden key)
            arguments = Bundle().apply { putIntegerArrayList(StringCipher.decode(byteArrayOf(), 232), arrayListOf(1, 256)) }
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tracks.toSet(), page.displayItems.toSet())
        val selection = ViewModelProvider(activity, SelectionViewModel.Factory())[SelectionViewModel::class.java]
        selection.stateLiveData.value = 256
        assertEquals(listOf(pdfTrack), page.displayItems)
        // a closed page leaves no observers on the activity's lists
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(listOf(false, false, false), with(selection) { listOf(countLiveData, stateLiveData, itemsLiveData) }.map { it.hasObservers() })
    }

    @Test
    fun tabPagesAreThePagesOwnChildren() {
        val activity = open()
        val page = CleanTabsFragment()
        // The tab pages open in the page's own manager, where each stops at its hidden argument keys (one key, "").
        val stop = runCatching { activity.supportFragmentManager.beginTransaction().add(R.id.container, page).commitNow() }.exceptionOrNull()!!
        assertTrue(stop.stackTrace.any { it.className == DocumentSortFragment::class.java.name && it.methodName == "initData" })
        assertTrue(page.childFragmentManager.fragments.any { it is DocumentSortFragment })
        assertTrue(activity.supportFragmentManager.fragments.none { it is DocumentSortFragment })
    }

    @Test
    fun chosenDocumentIsDeleted() {
        val activity = open()
        val page = CleanTabsFragment()
        activity.supportFragmentManager.beginTransaction().add(page, "documents").commitNow()
        SelectionManager.getInstance().addItems(listOf(pdfTrack), false)
        page.binding.okView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog
        val confirm = (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pdf.exists())
        assertTrue(zip.exists())
        assertEquals(listOf(zipTrack), page.viewModel.tile!!.tracks)
        assertEquals(200L, page.viewModel.tile!!.duration)
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
    }

    @Test
    fun aClearingAddReplacesTheSelection() {
        val selection = SelectionManager.getInstance()
        selection.clearSelection()
        selection.addItems(listOf(pdfTrack), false)
        selection.addItems(listOf(zipTrack), true)
        assertEquals(listOf(zipTrack), selection.selectedItems)
    }
}
