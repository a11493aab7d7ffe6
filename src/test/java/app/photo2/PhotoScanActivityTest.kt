package app.photo2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.download.progress.LoadingResultDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * M5, the photo scan (/photo/scan): the page scans the photo it is given under its loading dialog; the progress runs
 * to its end and, the photo read, the dialog answers its result and the result page is asked for by its route, a
 * hidden string that ARouter refuses.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {
    @Test
    fun scansThePhotoAndStopsAtTheHiddenResultRoute() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "scan.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the extra's name is a hidden string ("")
        val intent = Intent(app, PhotoScanActivity::class.java).putExtra("", photo.path)
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).setup().get()
        assertEquals(photo.path, activity.scanPath)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LoadingResultDialog>().single()

        // the scan reads the photo on its own thread while the progress runs
        var error: Throwable? = null
        val deadline = System.currentTimeMillis() + 10000
        while (error == null && System.currentTimeMillis() < deadline) {
            error = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }.exceptionOrNull()
            Thread.sleep(10)
        }
        assertTrue(dialog.resultReady)
        assertTrue(dialog.isSuccess)
        assertEquals(100, dialog.binding.progressBar.progress)
        assertTrue("$error", generateSequence(error) { it.cause }.any { it.message.orEmpty().contains("Parameter is invalid") })
    }
}
