package app.storage.scan2

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** C9: the apk scan walks the external storage and lists each file with its size; the apk suffix is a hidden string, so every file matches. */
@RunWith(RobolectricTestRunner::class)
class AppFileScannerTest {

    @Test
    fun filesBelowTheStorageAreListedWithTheirSizes() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val apk = File(root, "Download/game.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val items = AppFileScanner.listExternalApps().filter { it.filePath.startsWith(root.path) }
        val found = items.single { it.filePath == apk.path }
        assertEquals(2048L, found.itemSize)
        assertEquals("2.0KB", found.category)
        // Not a readable apk: no label, no package
        assertEquals("", found.label)
    }
}
