package app.photo2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
        val controller = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).create()
        val activity = controller.get()
        assertEquals(photo.path, activity.scanPath)
        var dialog: LoadingResultDialog? = null
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is LoadingResultDialog) dialog = f
            }
        }, false)
        dialog = activity.supportFragmentManager.fragments.filterIsInstance<LoadingResultDialog>().firstOrNull()

        // the scan reads the photo on its own thread while the progress runs; the end asks for the hidden route
        var error = runCatching { controller.start().resume().visible() }.exceptionOrNull()
        val deadline = System.currentTimeMillis() + 10000
        while (error == null && System.currentTimeMillis() < deadline) {
            error = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }.exceptionOrNull()
            Thread.sleep(10)
        }
        val loading = dialog!!
        assertTrue(loading.resultReady)
        assertTrue(loading.isSuccess)
        assertEquals(100, loading.binding.progressBar.progress)
        assertTrue("$error", generateSequence(error) { it.cause }.any { it.message.orEmpty().contains("Parameter is invalid") })
    }
}
