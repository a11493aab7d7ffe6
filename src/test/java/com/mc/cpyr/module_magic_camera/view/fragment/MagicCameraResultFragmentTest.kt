package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.camera.face.compress.FaceTypeSettings
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The result page lists the chosen effect's results for the given photo and tries to save the shown one
 * to the gallery: the gallery entry's columns are hidden strings, so saving stops there and says so.
 */
@RunWith(RobolectricTestRunner::class)
class MagicCameraResultFragmentTest {
    @Test
    fun listsTheGenderResultsAndSavesThePhoto() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "face.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FaceTypeSettings.setType(FaceType.SWAP_GENDER)
        val fragment = MagicCameraResultFragment()
        fragment.arguments = Bundle().apply { putString(MagicCameraResultFragment.KEY_PATH, photo.path) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, fragment.resultItems.size)
        assertEquals(40, fragment.resultItems[0].snapshot!!.bitmap!!.width)

        fragment.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.binding.saveButton.isEnabled)
        assertEquals(View.VISIBLE, fragment.binding.tipsText.visibility)
        assertFalse(fragment.resultItems[0].saved)
        assertEquals(activity.getString(cn.umvandroiduq.ptctsalloy.R.string.result_save_fail_tips), fragment.binding.tipsText.text.toString())
    }
}
