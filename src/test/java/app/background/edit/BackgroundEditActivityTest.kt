package app.background.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.changebackground.ui.ScrollListener
import app.diagnostics.util.AppProxy
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The background edit page: the portrait's cut-out becomes a sticker, the types fill the tabs and lead the list, exit asks once; save stores the edited picture. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {
    @Test
    fun cutOutBecomesAStickerAndExitAsksFirst() {
        val context = RuntimeEnvironment.getApplication()
        // The path's extra key is a hidden string, which decodes to "".
        val intent = Intent(context, BackgroundEditActivity::class.java).putExtra("", "/sdcard/DCIM/me.jpg")
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        assertEquals("/sdcard/DCIM/me.jpg", activity.taskName)
        assertTrue(activity.loadingDialog.value.isShowing)

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.cutoutImage.value = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.stickerView.stickers.size)
        assertTrue(!activity.loadingDialog.value.isShowing)

        activity.sectionRanges = mapOf(0 to listOf(0, 3), 1 to listOf(3, 6))
        activity.tabNames.value = listOf("人像", "风景")
        val tabs = activity.editBinding.bottomPanel.tabLayout
        assertEquals(2, tabs.tabCount)
        // A type's tab takes the background list to that type's first background.
        tabs.getTabAt(1)!!.select()
        assertEquals(3, activity.currentPage)

        activity.binding.exitButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.tipLayout.visibility)
        assertEquals(activity.getString(cn.umvandroiduq.ptctsalloy.R.string.change_bg_exit_tip2), activity.binding.tipMessage.text.toString())
        assertTrue(!activity.isFinishing)
        activity.binding.exitButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theImageConfigFillsTheBackgroundListByTypeAndAPickRestartsTheCutOut() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, Intent(context, BackgroundEditActivity::class.java)).setup().get()
        // A config with no images leaves the list empty.
        activity.cutoutViewModel.faceTypeLiveData.value = com.google.gson.Gson().fromJson("{\"imgArr\":[]}", app.net.ImageList::class.java)
        assertEquals(0, activity.pageAdapter.itemCount)
        assertEquals(emptyMap<Int, List<Int>>(), activity.sectionRanges)
        fun item(type: String, typeSort: String, url: String) = """{"imgSort":"1","typeSort":"$typeSort","name":"n","type":"$type","url":"$url","imgUseCount":"0","imgLikeCount":"0"}"""
        val json = "{\"imgArr\":[" + listOf(item("sea", "1", "u1"), item("sky", "2", "u2"), item("sky", "2", "u3")).joinToString(",") + "]}"
        activity.cutoutViewModel.faceTypeLiveData.value = com.google.gson.Gson().fromJson(json, app.net.ImageList::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.pageAdapter.itemCount)
        assertEquals(mapOf(0 to listOf(0, 1), 1 to listOf(1, 3)), activity.sectionRanges)
        val tabs = activity.editBinding.bottomPanel.tabLayout
        assertEquals(listOf("sea", "sky"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        activity.binding.bgList.measure(1000, 200); activity.binding.bgList.layout(0, 0, 1000, 200)
        activity.binding.bgList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("u2", activity.backgroundPath.value)
        assertEquals(1, activity.pageAdapter.selectedPosition)
        // A type's first background inside the shown part of the list is scrolled to sideways.
        activity.isLoaded = true
        activity.currentPage = 1
        ScrollListener(activity).onScrollStateChanged(activity.binding.bgList, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, activity.binding.bgList.scrollState)
        // A photo picked in the gallery picker becomes the portrait.
        activity.compressState.hintText.value = "/sdcard/DCIM/other.jpg"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/sdcard/DCIM/other.jpg", activity.taskName)
    }

    @Test
    fun saveDrawsTheEditedPictureOnceTheAdCloses() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, Intent(context, BackgroundEditActivity::class.java)).setup().get()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.cutoutImage.value = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        shadowOf(Looper.getMainLooper()).idle()
        // The online config's restricted mode shows no reward ad: the ad dialog reports it closed at once.
        AppProxy.startLrAllowed = true
        try {
            activity.binding.saveButton.performClick()
            val deadline = System.currentTimeMillis() + 10_000
            while (activity.bgViewModel.editedBitmap.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            AppProxy.startLrAllowed = false
        }
        // The sticker view is drawn into the picture to save; the gallery row's columns are hidden strings, so the
        // save stops there and the result bar stays hidden.
        val saved = activity.bgViewModel.editedBitmap.value!!
        assertEquals(activity.stickerView.width, saved.width)
        assertEquals(activity.stickerView.height, saved.height)
        assertTrue(saved.width > 0)
    }

    @Test
    fun failedCutOutOffersTheGalleryPicker() {
        val context = RuntimeEnvironment.getApplication()
        val photo = java.io.File(context.cacheDir, "portrait.jpg")
        java.io.FileOutputStream(photo).use { Bitmap.createBitmap(2500, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(context, BackgroundEditActivity::class.java).putExtra("", photo.path)
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
        val manager = activity.supportFragmentManager
        // The portrait is compressed, then sent for segmentation, whose address and key are hidden strings: it fails,
        // and the failure dialog offers another photo.
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.fragments.none { it is app.changebackground.core.common.dialog.ResultDialog } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val compressed = activity.compressState.compressResult.value!!.data!!
        // A portrait over 2000 pixels wide is scaled down whole.
        assertEquals(2000, compressed.image!!.width)
        assertEquals(80, compressed.image!!.height)
        assertEquals(2500, shadowOf(compressed.image!!).createdFromWidth)
        assertTrue(!activity.loadingDialog.value.isShowing)
        val dialog = manager.fragments.filterIsInstance<app.changebackground.core.common.dialog.ResultDialog>().single()
        dialog.requireView().findViewById<View>(cn.umvandroiduq.ptctsalloy.R.id.result_choose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = manager.fragments.filterIsInstance<com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment>().single()
        assertEquals(activity.getString(cn.umvandroiduq.ptctsalloy.R.string.change_bg_gallery_title), picker.binding.titleText.text.toString())
        picker.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.fragments.none { it is com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment })
    }
}
